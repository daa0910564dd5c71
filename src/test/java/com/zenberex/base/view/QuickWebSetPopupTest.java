/*
 * Tests the quick-link editor popup against the test server. show stores boot info with the
 * server's tenant code and storage kind 0, then opens QuickWebSetPopup for an entity (null for a
 * new link) in an XPopup on a fresh activity. It collects what the popup's save listener receives
 * and waits until the popup's views exist. link reads a stored link back through the detail
 * endpoint, and toast reads the latest toast's text. One test edits a created link and turns its
 * password off. The other checks that submit refuses an empty name, an address that is not a link
 * and a blank password, and that nothing reaches the server.
 */
package com.zenberex.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.R;
import com.zenberex.base.quickweb.QuickWebEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Http;

/** The quick-link editor (the conversation list hosts it; adding, opening and deleting are tested there). */
@RunWith(RobolectricTestRunner.class)
public class QuickWebSetPopupTest extends BaseJobTestBase {
    /**
     * Filled by the save listener and polled by the tests through await.
     */
    private final List<QuickWebEntity> saved = new CopyOnWriteArrayList<>();

    private QuickWebSetPopup show(QuickWebEntity entity) {
        // the boot info as the server's config leaves it: storage of kind 0
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE + "\",\"oss_config_type\":\"0\"}}", true);
        Activity host = Robolectric.setupActivity(Activity.class);
        QuickWebSetPopup popup = new QuickWebSetPopup(host, entity);
        popup.setOnSaveListener(saved::add);
        new XPopup.Builder(host).isDestroyOnDismiss(true).asCustom(popup).show();
        // The popup's view fields are set only after it is shown, so the helper waits for
        // saveButton.
        await(() -> popup.saveButton != null);
        return popup;
    }

    private JsonObject link(String qaUuid, String qaPwd) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("qaUuid", qaUuid);
        // With a null password the field is left out of the body rather than sent empty.
        if (qaPwd != null) body.addProperty("qaPwd", qaPwd);
        // Returns null when the reply is not a JSON object.
        return post("/biz/quickWeb/detail", body) instanceof JsonObject o ? o : null;
    }

    private static String toast() {
        // Gives an empty string when no toast has shown yet, so an expected message fails plainly
        // instead of with a null error.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aLinkIsEditedAndItsPasswordTurnedOff() throws Exception {
        signIn("ann");
        JsonObject created = new JsonObject();
        created.addProperty("qaName", "Docs");
        created.addProperty("qaAppUrl", "https://docs.example.com");
        created.addProperty("qaPwdOpen", 1);
        created.addProperty("qaPwd", "2468");
        // The link is created with its password on, and the server's reply is mapped straight onto
        // QuickWebEntity; setAppType(1) is set on it before it is edited.
        QuickWebEntity docs = new Gson().fromJson(post("/biz/quickWeb/create", created), QuickWebEntity.class);
        docs.setAppType(1);

        QuickWebSetPopup popup = show(docs);
        assertEquals("Docs", popup.nameEdit.getText().toString());
        assertEquals("2468", popup.pswEdit.getText().toString());
        popup.nameEdit.setText("Manual");
        popup.urlEdit.setText("https://manual.example.com");
        // With the switch off, the saved link must be stored with qaPwdOpen 0.
        popup.pswSwitch.setChecked(false);
        popup.saveButton.performClick();
        await(() -> !saved.isEmpty());

        assertEquals("Manual", saved.get(0).getQaName());
        JsonObject stored = link(docs.getQaUuid(), null);
        assertEquals("Manual", stored.get("qaName").getAsString());
        assertEquals("https://manual.example.com", stored.get("qaAppUrl").getAsString());
        assertEquals(0, stored.get("qaPwdOpen").getAsInt());
    }

    @Test
    public void theEditorSendsNoIncompleteLink() throws Exception {
        signIn("ann");
        QuickWebSetPopup popup = show(null);
        popup.nameEdit.setText("");
        popup.urlEdit.setText("https://docs.example.com");
        // submit is called directly, not through the button, so validation and its toast happen
        // before the next assertion.
        popup.submit();
        assertEquals(popup.getContext().getString(R.string.pop_quick_web_manager_set_toast_name_empty), toast());

        popup.nameEdit.setText("Docs");
        popup.urlEdit.setText("not a link");
        popup.submit();
        assertEquals(popup.getContext().getString(R.string.pop_quick_web_manager_set_toast_url_invalid), toast());

        popup.urlEdit.setText("https://docs.example.com");
        popup.pswSwitch.setChecked(true);
        // A password of only spaces counts as empty.
        popup.pswEdit.setText("   ");
        popup.submit();
        assertEquals(popup.getContext().getString(R.string.pop_quick_web_manager_set_toast_psw_empty), toast());

        JsonObject page = new JsonObject();
        // After three refused submits the server's list is still empty, so no incomplete link was
        // sent.
        assertEquals(0, post("/biz/quickWeb/list", page).getAsJsonObject().get("totalCount").getAsInt());
    }
}
