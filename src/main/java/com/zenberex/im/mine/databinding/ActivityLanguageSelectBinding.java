/*
 * View binding for the language picker layout. bind looks up, by id, a tick ImageView and a row
 * LinearLayout for each of 22 entries and keeps them as final fields, with the layout's root
 * LinearLayout returned by getRoot. Both inflate methods build the view tree and then call bind.
 * Every lookup is required: the first id not found makes bind throw with that id's resource name,
 * so no partly filled binding is ever returned.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.im.mine.R;

/**
 * Binding for R.layout.activity_language_select: one row and tick per language, "follow the system" first.
 */
public final class ActivityLanguageSelectBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout for this field, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in pairs for each entry: the CheckedIv image is the tick and the Ll layout is that
   * entry's row. The pairs are ordered alphabetically by field name, not by their order on screen.
   */
  @NonNull
  public final ImageView arabiaCheckedIv;

  @NonNull
  public final LinearLayout arabiaLl;

  @NonNull
  public final ImageView bengaliCheckedIv;

  @NonNull
  public final LinearLayout bengaliLl;

  @NonNull
  public final ImageView croatianCheckedIv;

  @NonNull
  public final LinearLayout croatianLl;

  @NonNull
  public final ImageView czechCheckedIv;

  @NonNull
  public final LinearLayout czechLl;

  @NonNull
  public final ImageView englishCheckedIv;

  @NonNull
  public final LinearLayout englishLl;

  /**
   * The follow pair is stored like every other entry; its place between english and french comes
   * from the alphabetical order of the names.
   */
  @NonNull
  public final ImageView followCheckedIv;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final ImageView frenchCheckedIv;

  @NonNull
  public final LinearLayout frenchLl;

  @NonNull
  public final ImageView germanCheckedIv;

  @NonNull
  public final LinearLayout germanLl;

  /**
   * Field names follow the layout ids in camel case, so gilgis_checked_iv becomes gilgisCheckedIv.
   * Renaming a field means renaming its id in the XML as well.
   */
  @NonNull
  public final ImageView gilgisCheckedIv;

  @NonNull
  public final LinearLayout gilgisLl;

  @NonNull
  public final ImageView hindiCheckedIv;

  @NonNull
  public final LinearLayout hindiLl;

  @NonNull
  public final ImageView indonesiaCheckedIv;

  @NonNull
  public final LinearLayout indonesiaLl;

  @NonNull
  public final ImageView koreaCheckedIv;

  @NonNull
  public final LinearLayout koreaLl;

  @NonNull
  public final ImageView persianCheckedIv;

  @NonNull
  public final LinearLayout persianLl;

  @NonNull
  public final ImageView portugueseCheckedIv;

  @NonNull
  public final LinearLayout portugueseLl;

  @NonNull
  public final ImageView russianCheckedIv;

  @NonNull
  public final LinearLayout russianLl;

  /**
   * simplified and traditional are separate entries, each with its own tick and row.
   */
  @NonNull
  public final ImageView simplifiedCheckedIv;

  @NonNull
  public final LinearLayout simplifiedLl;

  @NonNull
  public final ImageView spanishCheckedIv;

  @NonNull
  public final LinearLayout spanishLl;

  @NonNull
  public final ImageView swedishCheckedIv;

  @NonNull
  public final LinearLayout swedishLl;

  @NonNull
  public final ImageView traditionalCheckedIv;

  @NonNull
  public final LinearLayout traditionalLl;

  @NonNull
  public final ImageView turkishCheckedIv;

  @NonNull
  public final LinearLayout turkishLl;

  @NonNull
  public final ImageView uzbekCheckedIv;

  @NonNull
  public final LinearLayout uzbekLl;

  /**
   * vietnam is the last pair, and the constructor, the lookups and the return also end with it.
   */
  @NonNull
  public final ImageView vietnamCheckedIv;

  @NonNull
  public final LinearLayout vietnamLl;

  /**
   * The constructor is private, so instances come only from bind, which passes the 44 found views
   * plus the root in field order.
   */
  private ActivityLanguageSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView arabiaCheckedIv, @NonNull LinearLayout arabiaLl, @NonNull ImageView bengaliCheckedIv, @NonNull LinearLayout bengaliLl, @NonNull ImageView croatianCheckedIv, @NonNull LinearLayout croatianLl, @NonNull ImageView czechCheckedIv, @NonNull LinearLayout czechLl, @NonNull ImageView englishCheckedIv, @NonNull LinearLayout englishLl, @NonNull ImageView followCheckedIv, @NonNull LinearLayout followLl, @NonNull ImageView frenchCheckedIv, @NonNull LinearLayout frenchLl, @NonNull ImageView germanCheckedIv, @NonNull LinearLayout germanLl, @NonNull ImageView gilgisCheckedIv, @NonNull LinearLayout gilgisLl, @NonNull ImageView hindiCheckedIv, @NonNull LinearLayout hindiLl, @NonNull ImageView indonesiaCheckedIv, @NonNull LinearLayout indonesiaLl, @NonNull ImageView koreaCheckedIv, @NonNull LinearLayout koreaLl, @NonNull ImageView persianCheckedIv, @NonNull LinearLayout persianLl, @NonNull ImageView portugueseCheckedIv, @NonNull LinearLayout portugueseLl, @NonNull ImageView russianCheckedIv, @NonNull LinearLayout russianLl, @NonNull ImageView simplifiedCheckedIv, @NonNull LinearLayout simplifiedLl, @NonNull ImageView spanishCheckedIv, @NonNull LinearLayout spanishLl, @NonNull ImageView swedishCheckedIv, @NonNull LinearLayout swedishLl, @NonNull ImageView traditionalCheckedIv, @NonNull LinearLayout traditionalLl, @NonNull ImageView turkishCheckedIv, @NonNull LinearLayout turkishLl, @NonNull ImageView uzbekCheckedIv, @NonNull LinearLayout uzbekLl, @NonNull ImageView vietnamCheckedIv, @NonNull LinearLayout vietnamLl) {
    // This is plain assignment: no view is checked or changed here, since all null checks happen
    // in bind before this runs.
    this.rootView = rootView;
    this.arabiaCheckedIv = arabiaCheckedIv;
    this.arabiaLl = arabiaLl;
    this.bengaliCheckedIv = bengaliCheckedIv;
    this.bengaliLl = bengaliLl;
    this.croatianCheckedIv = croatianCheckedIv;
    this.croatianLl = croatianLl;
    this.czechCheckedIv = czechCheckedIv;
    this.czechLl = czechLl;
    this.englishCheckedIv = englishCheckedIv;
    this.englishLl = englishLl;
    this.followCheckedIv = followCheckedIv;
    this.followLl = followLl;
    this.frenchCheckedIv = frenchCheckedIv;
    this.frenchLl = frenchLl;
    this.germanCheckedIv = germanCheckedIv;
    this.germanLl = germanLl;
    this.gilgisCheckedIv = gilgisCheckedIv;
    this.gilgisLl = gilgisLl;
    this.hindiCheckedIv = hindiCheckedIv;
    this.hindiLl = hindiLl;
    this.indonesiaCheckedIv = indonesiaCheckedIv;
    this.indonesiaLl = indonesiaLl;
    this.koreaCheckedIv = koreaCheckedIv;
    this.koreaLl = koreaLl;
    this.persianCheckedIv = persianCheckedIv;
    this.persianLl = persianLl;
    this.portugueseCheckedIv = portugueseCheckedIv;
    this.portugueseLl = portugueseLl;
    this.russianCheckedIv = russianCheckedIv;
    this.russianLl = russianLl;
    this.simplifiedCheckedIv = simplifiedCheckedIv;
    this.simplifiedLl = simplifiedLl;
    this.spanishCheckedIv = spanishCheckedIv;
    this.spanishLl = spanishLl;
    this.swedishCheckedIv = swedishCheckedIv;
    this.swedishLl = swedishLl;
    this.traditionalCheckedIv = traditionalCheckedIv;
    this.traditionalLl = traditionalLl;
    this.turkishCheckedIv = turkishCheckedIv;
    this.turkishLl = turkishLl;
    this.uzbekCheckedIv = uzbekCheckedIv;
    this.uzbekLl = uzbekLl;
    this.vietnamCheckedIv = vietnamCheckedIv;
    this.vietnamLl = vietnamLl;
  }

  /**
   * The narrowed return type lets callers use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and no attach. The root's XML layout params are therefore
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so the code after the block can name whichever one was
    // missing.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below. Only a pass in which all
    // 44 views are found reaches the return inside the block.
    missingId: {
      id = R.id.arabia_checked_iv;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // has it. The result is typed by the local it is assigned to.
      ImageView arabiaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (arabiaCheckedIv == null) {
        break missingId;
      }
      // Each row is looked up right after its tick, so the checks run in the same pair order as
      // the fields.
      id = R.id.arabia_ll;
      LinearLayout arabiaLl = ViewBindings.findChildViewById(rootView, id);
      if (arabiaLl == null) {
        break missingId;
      }
      id = R.id.bengali_checked_iv;
      ImageView bengaliCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (bengaliCheckedIv == null) {
        break missingId;
      }
      id = R.id.bengali_ll;
      LinearLayout bengaliLl = ViewBindings.findChildViewById(rootView, id);
      if (bengaliLl == null) {
        break missingId;
      }
      id = R.id.croatian_checked_iv;
      ImageView croatianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (croatianCheckedIv == null) {
        break missingId;
      }
      id = R.id.croatian_ll;
      LinearLayout croatianLl = ViewBindings.findChildViewById(rootView, id);
      if (croatianLl == null) {
        break missingId;
      }
      id = R.id.czech_checked_iv;
      ImageView czechCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (czechCheckedIv == null) {
        break missingId;
      }
      id = R.id.czech_ll;
      LinearLayout czechLl = ViewBindings.findChildViewById(rootView, id);
      if (czechLl == null) {
        break missingId;
      }
      id = R.id.english_checked_iv;
      ImageView englishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (englishCheckedIv == null) {
        break missingId;
      }
      id = R.id.english_ll;
      LinearLayout englishLl = ViewBindings.findChildViewById(rootView, id);
      if (englishLl == null) {
        break missingId;
      }
      // When several ids are missing, the message names the first one in this order. For example,
      // with both english_ll and vietnam_ll absent, it reports english_ll.
      id = R.id.follow_checked_iv;
      ImageView followCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (followCheckedIv == null) {
        break missingId;
      }
      id = R.id.follow_ll;
      LinearLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }
      id = R.id.french_checked_iv;
      ImageView frenchCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (frenchCheckedIv == null) {
        break missingId;
      }
      id = R.id.french_ll;
      LinearLayout frenchLl = ViewBindings.findChildViewById(rootView, id);
      if (frenchLl == null) {
        break missingId;
      }
      id = R.id.german_checked_iv;
      ImageView germanCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (germanCheckedIv == null) {
        break missingId;
      }
      id = R.id.german_ll;
      LinearLayout germanLl = ViewBindings.findChildViewById(rootView, id);
      if (germanLl == null) {
        break missingId;
      }
      // This lookup uses the id name exactly as the layout spells it.
      id = R.id.gilgis_checked_iv;
      ImageView gilgisCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (gilgisCheckedIv == null) {
        break missingId;
      }
      id = R.id.gilgis_ll;
      LinearLayout gilgisLl = ViewBindings.findChildViewById(rootView, id);
      if (gilgisLl == null) {
        break missingId;
      }
      id = R.id.hindi_checked_iv;
      ImageView hindiCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (hindiCheckedIv == null) {
        break missingId;
      }
      id = R.id.hindi_ll;
      LinearLayout hindiLl = ViewBindings.findChildViewById(rootView, id);
      if (hindiLl == null) {
        break missingId;
      }
      id = R.id.indonesia_checked_iv;
      ImageView indonesiaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (indonesiaCheckedIv == null) {
        break missingId;
      }
      id = R.id.indonesia_ll;
      LinearLayout indonesiaLl = ViewBindings.findChildViewById(rootView, id);
      if (indonesiaLl == null) {
        break missingId;
      }
      id = R.id.korea_checked_iv;
      ImageView koreaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (koreaCheckedIv == null) {
        break missingId;
      }
      id = R.id.korea_ll;
      LinearLayout koreaLl = ViewBindings.findChildViewById(rootView, id);
      if (koreaLl == null) {
        break missingId;
      }
      id = R.id.persian_checked_iv;
      ImageView persianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (persianCheckedIv == null) {
        break missingId;
      }
      id = R.id.persian_ll;
      LinearLayout persianLl = ViewBindings.findChildViewById(rootView, id);
      if (persianLl == null) {
        break missingId;
      }
      // Each failed check leaves id set to the id just tried, so the message names
      // portuguese_checked_iv if only that tick is missing.
      id = R.id.portuguese_checked_iv;
      ImageView portugueseCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (portugueseCheckedIv == null) {
        break missingId;
      }
      id = R.id.portuguese_ll;
      LinearLayout portugueseLl = ViewBindings.findChildViewById(rootView, id);
      if (portugueseLl == null) {
        break missingId;
      }
      id = R.id.russian_checked_iv;
      ImageView russianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (russianCheckedIv == null) {
        break missingId;
      }
      id = R.id.russian_ll;
      LinearLayout russianLl = ViewBindings.findChildViewById(rootView, id);
      if (russianLl == null) {
        break missingId;
      }
      id = R.id.simplified_checked_iv;
      ImageView simplifiedCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedCheckedIv == null) {
        break missingId;
      }
      id = R.id.simplified_ll;
      LinearLayout simplifiedLl = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedLl == null) {
        break missingId;
      }
      id = R.id.spanish_checked_iv;
      ImageView spanishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (spanishCheckedIv == null) {
        break missingId;
      }
      id = R.id.spanish_ll;
      LinearLayout spanishLl = ViewBindings.findChildViewById(rootView, id);
      if (spanishLl == null) {
        break missingId;
      }
      id = R.id.swedish_checked_iv;
      ImageView swedishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (swedishCheckedIv == null) {
        break missingId;
      }
      id = R.id.swedish_ll;
      LinearLayout swedishLl = ViewBindings.findChildViewById(rootView, id);
      if (swedishLl == null) {
        break missingId;
      }
      id = R.id.traditional_checked_iv;
      ImageView traditionalCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (traditionalCheckedIv == null) {
        break missingId;
      }
      id = R.id.traditional_ll;
      LinearLayout traditionalLl = ViewBindings.findChildViewById(rootView, id);
      if (traditionalLl == null) {
        break missingId;
      }
      id = R.id.turkish_checked_iv;
      ImageView turkishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (turkishCheckedIv == null) {
        break missingId;
      }
      id = R.id.turkish_ll;
      LinearLayout turkishLl = ViewBindings.findChildViewById(rootView, id);
      if (turkishLl == null) {
        break missingId;
      }
      id = R.id.uzbek_checked_iv;
      ImageView uzbekCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (uzbekCheckedIv == null) {
        break missingId;
      }
      id = R.id.uzbek_ll;
      LinearLayout uzbekLl = ViewBindings.findChildViewById(rootView, id);
      if (uzbekLl == null) {
        break missingId;
      }
      id = R.id.vietnam_checked_iv;
      ImageView vietnamCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (vietnamCheckedIv == null) {
        break missingId;
      }
      // This is the last lookup: if only vietnam_ll is missing, the throw follows after the 43
      // earlier views were all found.
      id = R.id.vietnam_ll;
      LinearLayout vietnamLl = ViewBindings.findChildViewById(rootView, id);
      if (vietnamLl == null) {
        break missingId;
      }
      // This is reached only when every check above has passed. The cast of rootView succeeds only
      // if the layout's root is a LinearLayout; otherwise a ClassCastException is thrown here.
      return new ActivityLanguageSelectBinding((LinearLayout) rootView, arabiaCheckedIv, arabiaLl, bengaliCheckedIv, bengaliLl, croatianCheckedIv, croatianLl, czechCheckedIv, czechLl, englishCheckedIv, englishLl, followCheckedIv, followLl, frenchCheckedIv, frenchLl, germanCheckedIv, germanLl, gilgisCheckedIv, gilgisLl, hindiCheckedIv, hindiLl, indonesiaCheckedIv, indonesiaLl, koreaCheckedIv, koreaLl, persianCheckedIv, persianLl, portugueseCheckedIv, portugueseLl, russianCheckedIv, russianLl, simplifiedCheckedIv, simplifiedLl, spanishCheckedIv, spanishLl, swedishCheckedIv, swedishLl, traditionalCheckedIv, traditionalLl, turkishCheckedIv, turkishLl, uzbekCheckedIv, uzbekLl, vietnamCheckedIv, vietnamLl);
    }
    // getResourceName gives the full package:type/name form of the last id tried, which ends in
    // id/arabia_ll when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate methods, since each of them ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
