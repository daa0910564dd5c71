/*
 * Shows text passed in an intent extra, in a view built entirely in code. start() stores the text
 * under the "text" key and onCreate reads it back from the same key, so the two must change
 * together.
 */
package com.zenberex.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Shows the plain text of a scanned QR code (selectable, so it can be copied).
 */
public class ScanTextActivity extends AppCompatActivity {

    public static void start(Context context, String text) {
        Intent intent = new Intent(context, ScanTextActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout resource is used: this one TextView is the whole screen, and a null extra
        // leaves it empty.
        TextView textView = new TextView(this);
        int padding = SizeUtils.dp2px(16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextIsSelectable(true);
        // There is no ScrollView around the text, so this movement method is what lets long text
        // scroll inside the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setText(getIntent().getStringExtra("text"));
        setContentView(textView);
    }
}
