/*
 * Wraps the views of the fragment_feedback_english_facebook layout in typed fields, so callers do
 * not repeat id lookups. The inflate overloads create the view tree and pass its root to bind. A
 * caller can also call bind directly on a root it already holds. bind finds each required child by
 * id and wraps the included net-error layout in its own binding. It builds the instance only when
 * every view is present and throws otherwise. The object then just holds the references it was
 * built with.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackEnglishFacebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final WebView feedbookFacebookWebView;

  @NonNull
  public final ProgressBar loadingProcessDialogProgressBar;

  /**
   * A binding for an included layout rather than a raw view; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutNetErrorBgBinding netErrBg;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private FragmentFeedbackEnglishFacebookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton exitButton,
      @NonNull WebView feedbookFacebookWebView,
      @NonNull ProgressBar loadingProcessDialogProgressBar,
      @NonNull LayoutNetErrorBgBinding netErrBg, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.exitButton = exitButton;
    this.feedbookFacebookWebView = feedbookFacebookWebView;
    this.loadingProcessDialogProgressBar = loadingProcessDialogProgressBar;
    this.netErrBg = netErrBg;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackEnglishFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackEnglishFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_feedback_english_facebook, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackEnglishFacebookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view found
    // missing. Lookups after it in this order are never tried.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.feedbook_facebook_WebView;
      WebView feedbookFacebookWebView = ViewBindings.findChildViewById(rootView, id);
      if (feedbookFacebookWebView == null) {
        break missingId;
      }

      id = R.id.loading_process_dialog_progressBar;
      ProgressBar loadingProcessDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.netErrBg;
      View netErrBg = ViewBindings.findChildViewById(rootView, id);
      if (netErrBg == null) {
        break missingId;
      }
      // The include's root is found by id like any other child and then rebound as its own binding
      // object.
      LayoutNetErrorBgBinding binding_netErrBg = LayoutNetErrorBgBinding.bind(netErrBg);

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentFeedbackEnglishFacebookBinding((LinearLayout) rootView, backButton,
          exitButton, feedbookFacebookWebView, loadingProcessDialogProgressBar, binding_netErrBg,
          topBar);
    }
    // Turns the numeric id into its full resource name, so the exception text names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
