package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;

/**
 * The layout is a single TextView, so the root is the whole binding and no children are looked up.
 */
public final class TextViewBinding implements c_2 {
  @m0_2
  private final TextView rootView;

  private TextViewBinding(@m0_2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public TextView getRoot() {
    return rootView;
  }

  @m0_2
  public static TextViewBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static TextViewBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent,
      boolean attachToParent) {
    // Parent gives layout params only; attaching is done below, and only when asked.
    View root = inflater.inflate(AppResources.layout.textView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static TextViewBinding bind(@m0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new TextViewBinding((TextView) rootView);
  }
}
