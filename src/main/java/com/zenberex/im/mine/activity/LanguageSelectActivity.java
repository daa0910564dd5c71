/*
 * Shows a list of languages with one check icon per row, saves the chosen one, and then restarts
 * the app on the next screen. selectedLanguage holds the current index. It is read from
 * MultiLanguageUtil in initView and drawn by refreshCheckedIcon. Each row's click handler moves
 * the check with showOnlyCheckedIcon and sets the index by hand, so the numbers in the handlers
 * and in the switch must agree. onConfirmClicked stores the index, finishes the open activities
 * and starts MainActivity or UrlSettingActivity by class name, chosen by the isLogin extra.
 */
package com.zenberex.im.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.databinding.ActivityLanguageSelectBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

/**
 * 语言选择界面
 */
public class LanguageSelectActivity extends BaseActivity<ActivityLanguageSelectBinding> {

    // 语言序号，0 为跟随系统
    public int selectedLanguage = -1;
    /**
     * Read from the isLogin extra and true when that extra is absent; start() adds no extras, so a
     * screen opened through it confirms in login mode.
     */
    public boolean isLoginMode;

    /**
     * start this activity
     * @param activity activity
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, LanguageSelectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {

        // 设置底部navigation的高度
        setViewNavigationHeight(mBinding.getRoot());
        // 是否是登录模式
        isLoginMode = getIntent().getBooleanExtra("isLogin", true);
        setTitle(getString(R.string.mine_multilingual));
        // The right title button is the confirm button; it is never disabled here, so confirming
        // without changing the choice still saves and restarts.
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_sure));
        setRightTvTextSize(14);
        // Replaces the -1 initial value before anything reads it, so the first check shown matches
        // the stored setting.
        selectedLanguage = MultiLanguageUtil.getInstance().getLanguageType();
        refreshCheckedIcon();
    }

    /**
     * Maps indices 1 to 21 to their icons; the default branch takes 0 and any other value, such as
     * -1 or 22, to the follow-system icon. E.g. a stored type of 3 checks englishCheckedIv.
     */
    public final void refreshCheckedIcon() {
        ImageView selectedView = null;
        switch (selectedLanguage) {
            case 1:
                selectedView = mBinding.simplifiedCheckedIv;
                break;
            case 2:
                selectedView = mBinding.traditionalCheckedIv;
                break;
            case 3:
                selectedView = mBinding.englishCheckedIv;
                break;
            case 4:
                selectedView = mBinding.russianCheckedIv;
                break;
            case 5:
                selectedView = mBinding.arabiaCheckedIv;
                break;
            case 6:
                selectedView = mBinding.frenchCheckedIv;
                break;
            case 7:
                selectedView = mBinding.gilgisCheckedIv;
                break;
            case 8:
                selectedView = mBinding.uzbekCheckedIv;
                break;
            case 9:
                selectedView = mBinding.persianCheckedIv;
                break;
            case 10:
                selectedView = mBinding.hindiCheckedIv;
                break;
            case 11:
                selectedView = mBinding.spanishCheckedIv;
                break;
            case 12:
                selectedView = mBinding.turkishCheckedIv;
                break;
            case 13:
                selectedView = mBinding.bengaliCheckedIv;
                break;
            case 14:
                selectedView = mBinding.indonesiaCheckedIv;
                break;
            case 15:
                selectedView = mBinding.portugueseCheckedIv;
                break;
            case 16:
                selectedView = mBinding.vietnamCheckedIv;
                break;
            case 17:
                selectedView = mBinding.koreaCheckedIv;
                break;
            case 18:
                selectedView = mBinding.czechCheckedIv;
                break;
            case 19:
                selectedView = mBinding.germanCheckedIv;
                break;
            case 20:
                selectedView = mBinding.croatianCheckedIv;
                break;
            case 21:
                selectedView = mBinding.swedishCheckedIv;
                break;
            default:
                selectedView = mBinding.followCheckedIv;
                break;
        }

        // selectedView is assigned in every branch, so it is never null when passed on.
        showOnlyCheckedIcon(selectedView);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onEvent() {
        // The confirm button and 22 rows each get a handler; the row handlers only change the
        // on-screen choice, and nothing is saved until confirm.
        click(mTvRightSubTitle, this::onConfirmClicked);
        click(mBinding.followLl, this::onFollowClicked);
        click(mBinding.simplifiedLl, this::onSimplifiedClicked);
        click(mBinding.traditionalLl, this::onTraditionalClicked);
        click(mBinding.englishLl, this::onEnglishClicked);
        click(mBinding.russianLl, this::onRussianClicked);
        click(mBinding.arabiaLl, this::onArabiaClicked);
        click(mBinding.frenchLl, this::onFrenchClicked);
        click(mBinding.gilgisLl, this::onGilgisClicked);
        click(mBinding.uzbekLl, this::onUzbekClicked);
        click(mBinding.persianLl, this::onPersianClicked);
        click(mBinding.hindiLl, this::onHindiClicked);
        click(mBinding.spanishLl, this::onSpanishClicked);
        click(mBinding.turkishLl, this::onTurkishClicked);
        click(mBinding.bengaliLl, this::onBengaliClicked);
        click(mBinding.indonesiaLl, this::onIndonesiaClicked);
        click(mBinding.portugueseLl, this::onPortugueseClicked);
        click(mBinding.vietnamLl, this::onVietnamClicked);
        click(mBinding.koreaLl, this::onKoreaClicked);
        click(mBinding.czechLl, this::onCzechClicked);
        click(mBinding.germanLl, this::onGermanClicked);
        click(mBinding.croatianLl, this::onCroatianClicked);
        click(mBinding.swedishLl, this::onSwedishClicked);
    }

    /**
     * Index 1 matches case 1 in refreshCheckedIcon; the handlers below are not in index order, so
     * each must be checked against its own case.
     */
    private void onSimplifiedClicked(View v) {
        showOnlyCheckedIcon(mBinding.simplifiedCheckedIv);
        selectedLanguage = 1;
    }

    /**
     * Uzbek is 8 here and in the switch; changing one without the other would check the wrong row
     * after a restart.
     */
    private void onUzbekClicked(View v) {
        showOnlyCheckedIcon(mBinding.uzbekCheckedIv);
        selectedLanguage = 8;
    }

    private void onFrenchClicked(View v) {
        showOnlyCheckedIcon(mBinding.frenchCheckedIv);
        selectedLanguage = 6;
    }

    private void onPortugueseClicked(View v) {
        showOnlyCheckedIcon(mBinding.portugueseCheckedIv);
        selectedLanguage = 15;
    }

    private void onBengaliClicked(View v) {
        showOnlyCheckedIcon(mBinding.bengaliCheckedIv);
        selectedLanguage = 13;
    }

    private void onRussianClicked(View v) {
        showOnlyCheckedIcon(mBinding.russianCheckedIv);
        selectedLanguage = 4;
    }

    private void onGilgisClicked(View v) {
        showOnlyCheckedIcon(mBinding.gilgisCheckedIv);
        selectedLanguage = 7;
    }

    private void onIndonesiaClicked(View v) {
        showOnlyCheckedIcon(mBinding.indonesiaCheckedIv);
        selectedLanguage = 14;
    }

    private void onKoreaClicked(View v) {
        showOnlyCheckedIcon(mBinding.koreaCheckedIv);
        selectedLanguage = 17;
    }

    private void onVietnamClicked(View v) {
        showOnlyCheckedIcon(mBinding.vietnamCheckedIv);
        selectedLanguage = 16;
    }

    private void onArabiaClicked(View v) {
        showOnlyCheckedIcon(mBinding.arabiaCheckedIv);
        selectedLanguage = 5;
    }

    private void onCzechClicked(View v) {
        showOnlyCheckedIcon(mBinding.czechCheckedIv);
        selectedLanguage = 18;
    }

    private void onTurkishClicked(View v) {
        showOnlyCheckedIcon(mBinding.turkishCheckedIv);
        selectedLanguage = 12;
    }

    private void onPersianClicked(View v) {
        showOnlyCheckedIcon(mBinding.persianCheckedIv);
        selectedLanguage = 9;
    }

    private void onTraditionalClicked(View v) {
        showOnlyCheckedIcon(mBinding.traditionalCheckedIv);
        selectedLanguage = 2;
    }

    private void onSpanishClicked(View v) {
        showOnlyCheckedIcon(mBinding.spanishCheckedIv);
        selectedLanguage = 11;
    }

    private void onHindiClicked(View v) {
        showOnlyCheckedIcon(mBinding.hindiCheckedIv);
        selectedLanguage = 10;
    }

    /**
     * Index 0 stands for following the system, and refreshCheckedIcon also draws this icon for any
     * index it does not list.
     */
    private void onFollowClicked(View v) {
        showOnlyCheckedIcon(mBinding.followCheckedIv);
        selectedLanguage = 0;
    }

    private void onEnglishClicked(View v) {
        showOnlyCheckedIcon(mBinding.englishCheckedIv);
        selectedLanguage = 3;
    }

    private void onGermanClicked(View v) {
        showOnlyCheckedIcon(mBinding.germanCheckedIv);
        selectedLanguage = 19;
    }

    /**
     * 21 is the highest index the switch handles; a new language needs a case there, a row and
     * handler here, and an entry in showOnlyCheckedIcon's list.
     */
    public final void onSwedishClicked(View v) {
        showOnlyCheckedIcon(mBinding.swedishCheckedIv);
        selectedLanguage = 21;
    }

    /**
     * Croatian is 20, one below Swedish, matching cases 20 and 21.
     */
    public final void onCroatianClicked(View v) {
        showOnlyCheckedIcon(mBinding.croatianCheckedIv);
        selectedLanguage = 20;
    }

    private void onConfirmClicked(View v) {
        // 保存选中的语言
        MultiLanguageUtil.getInstance().setLanguage(this, selectedLanguage);

        // 获取需要跳转的类型
        Intent startIntent = null;
        // The language is stored first, then the next screen is chosen. In login mode the file
        // helper contact is renamed with the contact_file_helper string and MainActivity is opened.
        // Otherwise UrlSettingActivity is opened.
        if (isLoginMode) {
            DbManager.getInstance().getContactManager().updateNickName(ContactEntity.USER_FILE_HELPER, StringUtils.getString(R.string.contact_file_helper));
            startIntent = IntentUtil.createIntent("com.zenberex.im.activity.MainActivity");
        } else {
            startIntent = IntentUtil.createIntent("com.zenberex.login.activity.UrlSettingActivity");
        }

        // ActivityUtils finishes every open activity, this one included, before the next screen is
        // started.
        ActivityUtils.finishAllActivities();
        // setFlags replaces, rather than adds to, any flags the intent from IntentUtil already
        // carries.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startIntent);
    }

    /**
     * 隐藏选中的图标，只显示当前选中项的图标
     * @param imageView 选中项图标
     */
    public final void showOnlyCheckedIcon(ImageView imageView) {
        // 隐藏显示
        hideCheckedIcons(mBinding.followCheckedIv, mBinding.simplifiedCheckedIv, mBinding.traditionalCheckedIv,
                mBinding.englishCheckedIv, mBinding.russianCheckedIv, mBinding.arabiaCheckedIv, mBinding.frenchCheckedIv,
                mBinding.gilgisCheckedIv, mBinding.uzbekCheckedIv, mBinding.persianCheckedIv, mBinding.hindiCheckedIv,
                mBinding.spanishCheckedIv, mBinding.turkishCheckedIv, mBinding.bengaliCheckedIv, mBinding.indonesiaCheckedIv,
                mBinding.portugueseCheckedIv, mBinding.vietnamCheckedIv, mBinding.koreaCheckedIv, mBinding.czechCheckedIv,
                mBinding.germanCheckedIv, mBinding.croatianCheckedIv, mBinding.swedishCheckedIv);
        // 将当前的显示
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * hide checked icons
     * @param imageViews array views
     */
    public void hideCheckedIcons(ImageView... imageViews) {
        // Loops over whatever is passed; an empty call changes nothing, and a null entry would
        // throw on setVisibility.
        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.GONE);
        }
    }
}
