/*
 * Wraps the layout R.layout.activity_app_setting in an object that holds a typed, non-null
 * reference to each child view the code uses. The inflate methods inflate the layout, attach it to
 * a parent only if asked, and then pass the root to bind. bind looks up every child id in a fixed
 * order and either builds the instance through the private constructor or throws if a view is
 * absent. All fields are final and set once, so a binding never changes after bind returns it.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances exist only through bind, so every public field is non-null whenever a caller can see
 * the object.
 */
public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields map one-to-one to view ids in the layout and follow the order in which bind
   * looks them up.
   */
  @NonNull
  public final ImageView ivAgreementInto;

  @NonNull
  public final ImageView ivAppearanceInto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCacheInto;

  @NonNull
  public final ImageView ivLanguageInto;

  @NonNull
  public final ImageView ivPolicyInto;

  @NonNull
  public final ImageView ivPrivacyInto;

  @NonNull
  public final ImageView ivPushInto;

  @NonNull
  public final ImageView ivShieldInto;

  @NonNull
  public final ImageView ivUpgradeInto;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlAppearance;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlShield;

  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * Despite the name, this is a RelativeLayout, because bind casts the view with id title to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after checking every argument for null. Many parameters share a type, so
   * the argument order in bind must match this list exactly; swapping two ImageViews would still
   * compile but would store the wrong views.
   */
  private ActivityAppSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreementInto, @NonNull ImageView ivAppearanceInto,
      @NonNull ImageView ivBack, @NonNull ImageView ivCacheInto, @NonNull ImageView ivLanguageInto,
      @NonNull ImageView ivPolicyInto, @NonNull ImageView ivPrivacyInto,
      @NonNull ImageView ivPushInto, @NonNull ImageView ivShieldInto,
      @NonNull ImageView ivUpgradeInto, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlAppearance, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlLanguage, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout rlShield, @NonNull RelativeLayout rlUpgrade,
      @NonNull RelativeLayout rlVersion, @NonNull RelativeLayout title, @NonNull TextView tvCache,
      @NonNull TextView tvLanguage, @NonNull TextView tvName, @NonNull TextView tvUpgrade,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAgreementInto = ivAgreementInto;
    this.ivAppearanceInto = ivAppearanceInto;
    this.ivBack = ivBack;
    this.ivCacheInto = ivCacheInto;
    this.ivLanguageInto = ivLanguageInto;
    this.ivPolicyInto = ivPolicyInto;
    this.ivPrivacyInto = ivPrivacyInto;
    this.ivPushInto = ivPushInto;
    this.ivShieldInto = ivShieldInto;
    this.ivUpgradeInto = ivUpgradeInto;
    this.rlAgreement = rlAgreement;
    this.rlAppearance = rlAppearance;
    this.rlCache = rlCache;
    this.rlLanguage = rlLanguage;
    this.rlPolicy = rlPolicy;
    this.rlPrivacy = rlPrivacy;
    this.rlPush = rlPush;
    this.rlShield = rlShield;
    this.rlUpgrade = rlUpgrade;
    this.rlVersion = rlVersion;
    this.title = title;
    this.tvCache = tvCache;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. Passing parent still lets the root take layout params suited to it. Attaching, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child views are looked up only after any attach, so a missing view throws even though
    // the root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the failing id, which
    // skips the return. The only normal way out is the return at the end of the block.
    missingId: {
      id = R.id.iv_agreement_into;
      ImageView ivAgreementInto = (ImageView) rootView.findViewById(id);
      if (ivAgreementInto == null) {
        break missingId;
      }

      id = R.id.iv_appearance_into;
      ImageView ivAppearanceInto = (ImageView) rootView.findViewById(id);
      if (ivAppearanceInto == null) {
        break missingId;
      }

      // com.fw.timestore.R is the same class as the imported R, so the fully qualified form and
      // the short form give the same ids.
      id = com.fw.timestore.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cache_into;
      ImageView ivCacheInto = (ImageView) rootView.findViewById(id);
      if (ivCacheInto == null) {
        break missingId;
      }

      id = R.id.iv_language_into;
      ImageView ivLanguageInto = (ImageView) rootView.findViewById(id);
      if (ivLanguageInto == null) {
        break missingId;
      }

      id = R.id.iv_policy_into;
      ImageView ivPolicyInto = (ImageView) rootView.findViewById(id);
      if (ivPolicyInto == null) {
        break missingId;
      }

      id = R.id.iv_privacy_into;
      ImageView ivPrivacyInto = (ImageView) rootView.findViewById(id);
      if (ivPrivacyInto == null) {
        break missingId;
      }

      id = R.id.iv_push_into;
      ImageView ivPushInto = (ImageView) rootView.findViewById(id);
      if (ivPushInto == null) {
        break missingId;
      }

      id = R.id.iv_shield_into;
      ImageView ivShieldInto = (ImageView) rootView.findViewById(id);
      if (ivShieldInto == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_into;
      ImageView ivUpgradeInto = (ImageView) rootView.findViewById(id);
      if (ivUpgradeInto == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_agreement;
      RelativeLayout rlAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_appearance;
      RelativeLayout rlAppearance = (RelativeLayout) rootView.findViewById(id);
      if (rlAppearance == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_cache;
      RelativeLayout rlCache = (RelativeLayout) rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_language;
      RelativeLayout rlLanguage = (RelativeLayout) rootView.findViewById(id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_policy;
      RelativeLayout rlPolicy = (RelativeLayout) rootView.findViewById(id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_privacy;
      RelativeLayout rlPrivacy = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_push;
      RelativeLayout rlPush = (RelativeLayout) rootView.findViewById(id);
      if (rlPush == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_shield;
      RelativeLayout rlShield = (RelativeLayout) rootView.findViewById(id);
      if (rlShield == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_upgrade;
      RelativeLayout rlUpgrade = (RelativeLayout) rootView.findViewById(id);
      if (rlUpgrade == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.rl_version;
      RelativeLayout rlVersion = (RelativeLayout) rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      // The view with id title is cast to RelativeLayout. If that view had another type, the cast
      // would throw ClassCastException instead of the missing-view exception below.
      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_cache;
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_language;
      TextView tvLanguage = (TextView) rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = (TextView) rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = com.fw.timestore.R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all 26 child lookups found a view. Casting rootView to LinearLayout
      // means binding a root of any other type throws ClassCastException.
      return new ActivityAppSettingBinding((LinearLayout) rootView, ivAgreementInto,
          ivAppearanceInto, ivBack, ivCacheInto, ivLanguageInto, ivPolicyInto, ivPrivacyInto,
          ivPushInto, ivShieldInto, ivUpgradeInto, rlAgreement, rlAppearance, rlCache, rlLanguage,
          rlPolicy, rlPrivacy, rlPush, rlShield, rlUpgrade, rlVersion, title, tvCache, tvLanguage,
          tvName, tvUpgrade, tvVersion);
    }
    // id still holds the lookup that failed. For example, if ivAgreementInto and ivAppearanceInto
    // were found but iv_back was absent, id equals R.id.iv_back, and the message carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
