/*
 * Holds typed references to the views of the fragment_discovery_campaign_page layout: a ScrollView
 * root and 24 required children. These include four FAQ groups (a container plus question and
 * answer), two how-it-works text pairs, three action controls, and a loading container with a
 * SpinKitView. Inflation passes the root to bind, which finds each child by ID in order and gives
 * all of them to the private constructor to store in final fields. bind throws on the first ID it
 * cannot find, so no binding is created with any view missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The only private state is root, reached through getRoot. The view fields are public and final
 * and are set once in the constructor.
 */
public final class DiscoveryCampaignBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Declared as a TextView although its name says button. bind accepts any view under
   * btn_discover_cofe that is a TextView, and that includes Button, which extends TextView.
   */
  @NonNull
  public final TextView btnDiscoverCofe;

  @NonNull
  public final TextView btnDiscoverCofeSignedIn;

  /**
   * Unlike the two discover fields above, this field is typed Button, so the view under
   * btn_signup_now must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnSignupNow;

  @NonNull
  public final TextView dcTopTitle;

  /**
   * Each FAQ entry is three fields: the LinearLayout under faq_N, then its answer and question
   * TextViews. Field names are reshaped from the IDs, for example faq1Layout from faq_1 and
   * faq1Question from faq1_question.
   */
  @NonNull
  public final LinearLayout faq1Layout;

  @NonNull
  public final TextView faq1Answer;

  @NonNull
  public final TextView faq1Question;

  @NonNull
  public final LinearLayout faq2Layout;

  @NonNull
  public final TextView faq2Answer;

  @NonNull
  public final TextView faq2Question;

  @NonNull
  public final LinearLayout faq3Layout;

  @NonNull
  public final TextView faq3Answer;

  @NonNull
  public final TextView faq3Question;

  @NonNull
  public final LinearLayout faq4Layout;

  @NonNull
  public final TextView faq4Answer;

  @NonNull
  public final TextView faq4Question;

  @NonNull
  public final TextView howItWorksOne;

  @NonNull
  public final TextView howItWorksOneAnswer;

  @NonNull
  public final TextView howItWorksTwo;

  @NonNull
  public final TextView howItWorksTwoAnswer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView mainDescription;

  /**
   * Typed LinearLayout, not ProgressBar. The binding does not tie it to spinKit below, because
   * each is looked up and stored independently.
   */
  @NonNull
  public final LinearLayout progressBar;

  /**
   * SpinKitView comes from the SpinKit library. The layout must hold one under spin_kit, or bind
   * fails.
   */
  @NonNull
  public final SpinKitView spinKit;

  /**
   * Only bind calls this constructor. Twenty parameters are typed TextView or LinearLayout, so the
   * argument order at the end of bind must match this list exactly. A swap would still compile but
   * wire the wrong views.
   */
  private DiscoveryCampaignBinding(@NonNull ScrollView rootView, @NonNull TextView btnDiscoverCofe,
      @NonNull TextView btnDiscoverCofeSignedIn, @NonNull Button btnSignupNow,
      @NonNull TextView dcTopTitle, @NonNull LinearLayout faq1Layout,
      @NonNull TextView faq1Answer, @NonNull TextView faq1Question,
      @NonNull LinearLayout faq2Layout, @NonNull TextView faq2Answer,
      @NonNull TextView faq2Question, @NonNull LinearLayout faq3Layout,
      @NonNull TextView faq3Answer, @NonNull TextView faq3Question,
      @NonNull LinearLayout faq4Layout, @NonNull TextView faq4Answer,
      @NonNull TextView faq4Question, @NonNull TextView howItWorksOne,
      @NonNull TextView howItWorksOneAnswer, @NonNull TextView howItWorksTwo,
      @NonNull TextView howItWorksTwoAnswer, @NonNull LinearLayout mainContent,
      @NonNull TextView mainDescription, @NonNull LinearLayout progressBar,
      @NonNull SpinKitView spinKit) {
    this.root = rootView;
    this.btnDiscoverCofe = btnDiscoverCofe;
    this.btnDiscoverCofeSignedIn = btnDiscoverCofeSignedIn;
    this.btnSignupNow = btnSignupNow;
    this.dcTopTitle = dcTopTitle;
    this.faq1Layout = faq1Layout;
    this.faq1Answer = faq1Answer;
    this.faq1Question = faq1Question;
    this.faq2Layout = faq2Layout;
    this.faq2Answer = faq2Answer;
    this.faq2Question = faq2Question;
    this.faq3Layout = faq3Layout;
    this.faq3Answer = faq3Answer;
    this.faq3Question = faq3Question;
    this.faq4Layout = faq4Layout;
    this.faq4Answer = faq4Answer;
    this.faq4Question = faq4Question;
    this.howItWorksOne = howItWorksOne;
    this.howItWorksOneAnswer = howItWorksOneAnswer;
    this.howItWorksTwo = howItWorksTwo;
    this.howItWorksTwoAnswer = howItWorksTwoAnswer;
    this.mainContent = mainContent;
    this.mainDescription = mainDescription;
    this.progressBar = progressBar;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DiscoveryCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which the three-argument overload allows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attach is false. That way the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_discovery_campaign_page, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 24 children in declaration order and stops at the first missing one. Only that ID
   * appears in the exception, even if later ones are also absent.
   */
  @NonNull
  public static DiscoveryCampaignBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // A break out of this block skips the constructor call and lands on the error path. Success
    // returns from inside the block.
    missingId: {
      // id is set before every lookup, so after a break it still holds the failing ID for the
      // message.
      id = R.id.btn_discover_cofe;
      TextView btnDiscoverCofe = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverCofe == null) {
        break missingId;
      }

      id = R.id.btn_discover_cofe_signed_in;
      TextView btnDiscoverCofeSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverCofeSignedIn == null) {
        break missingId;
      }

      id = R.id.btn_signup_now;
      Button btnSignupNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNow == null) {
        break missingId;
      }

      id = R.id.dc_top_title;
      TextView dcTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (dcTopTitle == null) {
        break missingId;
      }

      // Container IDs use the form faq_N while question IDs use faqN_question. Renaming any ID in
      // the layout must be mirrored in these R.id references, or bind reports it as missing.
      id = R.id.faq_1;
      LinearLayout faq1Layout = ViewBindings.findChildViewById(rootView, id);
      if (faq1Layout == null) {
        break missingId;
      }

      id = R.id.faq_1_answer;
      TextView faq1Answer = ViewBindings.findChildViewById(rootView, id);
      if (faq1Answer == null) {
        break missingId;
      }

      id = R.id.faq1_question;
      TextView faq1Question = ViewBindings.findChildViewById(rootView, id);
      if (faq1Question == null) {
        break missingId;
      }

      id = R.id.faq_2;
      LinearLayout faq2Layout = ViewBindings.findChildViewById(rootView, id);
      if (faq2Layout == null) {
        break missingId;
      }

      id = R.id.faq_2_answer;
      TextView faq2Answer = ViewBindings.findChildViewById(rootView, id);
      if (faq2Answer == null) {
        break missingId;
      }

      id = R.id.faq2_question;
      TextView faq2Question = ViewBindings.findChildViewById(rootView, id);
      if (faq2Question == null) {
        break missingId;
      }

      id = R.id.faq_3;
      LinearLayout faq3Layout = ViewBindings.findChildViewById(rootView, id);
      if (faq3Layout == null) {
        break missingId;
      }

      id = R.id.faq_3_answer;
      TextView faq3Answer = ViewBindings.findChildViewById(rootView, id);
      if (faq3Answer == null) {
        break missingId;
      }

      id = R.id.faq3_question;
      TextView faq3Question = ViewBindings.findChildViewById(rootView, id);
      if (faq3Question == null) {
        break missingId;
      }

      id = R.id.faq_4;
      LinearLayout faq4Layout = ViewBindings.findChildViewById(rootView, id);
      if (faq4Layout == null) {
        break missingId;
      }

      id = R.id.faq_4_answer;
      TextView faq4Answer = ViewBindings.findChildViewById(rootView, id);
      if (faq4Answer == null) {
        break missingId;
      }

      id = R.id.faq4_question;
      TextView faq4Question = ViewBindings.findChildViewById(rootView, id);
      if (faq4Question == null) {
        break missingId;
      }

      id = R.id.how_it_works_one;
      TextView howItWorksOne = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksOne == null) {
        break missingId;
      }

      id = R.id.how_it_works_one_ans;
      TextView howItWorksOneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksOneAnswer == null) {
        break missingId;
      }

      id = R.id.how_it_works_two;
      TextView howItWorksTwo = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTwo == null) {
        break missingId;
      }

      id = R.id.how_it_works_two_ans;
      TextView howItWorksTwoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTwoAnswer == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_description;
      TextView mainDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainDescription == null) {
        break missingId;
      }

      // The ID named progressBar is assigned to a LinearLayout, so a ProgressBar under that ID
      // would throw ClassCastException here rather than the missing-view error.
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. Any other root view fails here
      // after every child lookup succeeded.
      return new DiscoveryCampaignBinding((ScrollView) rootView, btnDiscoverCofe,
          btnDiscoverCofeSignedIn, btnSignupNow, dcTopTitle, faq1Layout, faq1Answer, faq1Question,
          faq2Layout, faq2Answer, faq2Question, faq3Layout, faq3Answer, faq3Question, faq4Layout,
          faq4Answer, faq4Question, howItWorksOne, howItWorksOneAnswer, howItWorksTwo,
          howItWorksTwoAnswer, mainContent, mainDescription, progressBar, spinKit);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/spin_kit, so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result valid on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
