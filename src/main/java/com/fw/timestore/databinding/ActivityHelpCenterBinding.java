/*
 * Gives direct, typed access to the views of one inflated layout so callers can use them without
 * repeating lookups. Both inflate overloads build the view tree and pass its root to bind. Callers
 * that already hold an inflated tree can call bind themselves. bind finds every required child by
 * ID and hands them, with the root, to the private constructor. After that the object only holds
 * the references: getRoot returns the root, each child is a public final field, and no view is
 * looked up again. A layout that lacks any required ID fails inside bind, not later when a field
 * is read.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fw.timestore.R;

/**
 * Instances come only from bind, since the constructor is private, so every field of a constructed
 * binding is non-null.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat because bind casts the root it receives to that class; a layout
   * whose top element is some other type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMailCopy;

  @NonNull
  public final ImageView ivTelegramCopy;

  @NonNull
  public final ImageView ivTwitterCopy;

  @NonNull
  public final ImageView ivWebCopy;

  @NonNull
  public final RelativeLayout rlAppointmentRule;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlTelegram;

  @NonNull
  public final RelativeLayout rlTimeStore;

  @NonNull
  public final RelativeLayout rlTradeRule;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvTelegramName;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvTwitterName;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWebName;

  /**
   * Stores the references exactly as given; every null check has already been made in bind before
   * this runs.
   */
  private ActivityHelpCenterBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMailCopy, @NonNull ImageView ivTelegramCopy,
      @NonNull ImageView ivTwitterCopy, @NonNull ImageView ivWebCopy,
      @NonNull RelativeLayout rlAppointmentRule, @NonNull RelativeLayout rlMail,
      @NonNull RelativeLayout rlTelegram, @NonNull RelativeLayout rlTimeStore,
      @NonNull RelativeLayout rlTradeRule, @NonNull RelativeLayout rlTwitter,
      @NonNull RelativeLayout rlWeb, @NonNull RelativeLayout title, @NonNull TextView tvMail,
      @NonNull TextView tvMailName, @NonNull TextView tvName, @NonNull TextView tvTelegram,
      @NonNull TextView tvTelegramName, @NonNull TextView tvTwitter,
      @NonNull TextView tvTwitterName, @NonNull TextView tvWeb, @NonNull TextView tvWebName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMailCopy = ivMailCopy;
    this.ivTelegramCopy = ivTelegramCopy;
    this.ivTwitterCopy = ivTwitterCopy;
    this.ivWebCopy = ivWebCopy;
    this.rlAppointmentRule = rlAppointmentRule;
    this.rlMail = rlMail;
    this.rlTelegram = rlTelegram;
    this.rlTimeStore = rlTimeStore;
    this.rlTradeRule = rlTradeRule;
    this.rlTwitter = rlTwitter;
    this.rlWeb = rlWeb;
    this.title = title;
    this.tvMail = tvMail;
    this.tvMailName = tvMailName;
    this.tvName = tvName;
    this.tvTelegram = tvTelegram;
    this.tvTelegramName = tvTelegramName;
    this.tvTwitter = tvTwitter;
    this.tvTwitterName = tvTwitterName;
    this.tvWeb = tvWeb;
    this.tvWebName = tvWebName;
  }

  /**
   * Returns the same view object that bind received, so adding it to a hierarchy adds the whole
   * bound tree with it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the inflated root gets no layout parameters from a parent
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. When asked to
    // attach, LayoutInflater returns the parent rather than the inflated view, and bind needs the
    // inflated root. Passing the parent still lets the root's layout parameters be built for that
    // parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the exception can name the
    // view that was not found.
    int id;
    // Views are searched in a fixed order and the first null leaves the block at once, so only the
    // first missing ID is ever reported. For example, if tv_mail is absent, the check on it breaks
    // out and tv_mail_name and later views are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mail_copy;
      ImageView ivMailCopy = rootView.findViewById(id);
      if (ivMailCopy == null) {
        break missingId;
      }

      id = R.id.iv_telegram_copy;
      ImageView ivTelegramCopy = rootView.findViewById(id);
      if (ivTelegramCopy == null) {
        break missingId;
      }

      id = R.id.iv_twitter_copy;
      ImageView ivTwitterCopy = rootView.findViewById(id);
      if (ivTwitterCopy == null) {
        break missingId;
      }

      id = R.id.iv_web_copy;
      ImageView ivWebCopy = rootView.findViewById(id);
      if (ivWebCopy == null) {
        break missingId;
      }

      id = R.id.rl_appointment_rule;
      RelativeLayout rlAppointmentRule = rootView.findViewById(id);
      if (rlAppointmentRule == null) {
        break missingId;
      }

      id = R.id.rl_mail;
      RelativeLayout rlMail = rootView.findViewById(id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rl_telegram;
      RelativeLayout rlTelegram = rootView.findViewById(id);
      if (rlTelegram == null) {
        break missingId;
      }

      id = R.id.rl_time_store;
      RelativeLayout rlTimeStore = rootView.findViewById(id);
      if (rlTimeStore == null) {
        break missingId;
      }

      id = R.id.rl_trade_rule;
      RelativeLayout rlTradeRule = rootView.findViewById(id);
      if (rlTradeRule == null) {
        break missingId;
      }

      id = R.id.rl_twitter;
      RelativeLayout rlTwitter = rootView.findViewById(id);
      if (rlTwitter == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = rootView.findViewById(id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mail_name;
      TextView tvMailName = rootView.findViewById(id);
      if (tvMailName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_telegram;
      TextView tvTelegram = rootView.findViewById(id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tv_telegram_name;
      TextView tvTelegramName = rootView.findViewById(id);
      if (tvTelegramName == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      TextView tvTwitter = rootView.findViewById(id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_twitter_name;
      TextView tvTwitterName = rootView.findViewById(id);
      if (tvTwitterName == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_web_name;
      TextView tvWebName = rootView.findViewById(id);
      if (tvWebName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new ActivityHelpCenterBinding((LinearLayoutCompat) rootView, ivBack, ivMailCopy,
          ivTelegramCopy, ivTwitterCopy, ivWebCopy, rlAppointmentRule, rlMail, rlTelegram,
          rlTimeStore, rlTradeRule, rlTwitter, rlWeb, title, tvMail, tvMailName, tvName, tvTelegram,
          tvTelegramName, tvTwitter, tvTwitterName, tvWeb, tvWebName);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
