/*
 * Holds typed references to the views of the layout product_basic_info_edit_fragment, so callers
 * reach each widget through a final field instead of looking it up by id. A caller first calls one
 * of the inflate overloads, which builds the view tree and passes its root to bind, or calls bind
 * directly on a tree that already exists. bind looks up every required id beneath the root in a
 * fixed order. It then hands all the results to the private constructor, which stores them once.
 * If any id is absent, no instance is made and a NullPointerException names the first missing id.
 * The class adds no listeners and keeps no state beyond these references.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

/**
 * An instance can only be obtained through bind, directly or through inflate, so every field is
 * known to be non-null once a binding exists. The fields are final and are assigned only in the
 * constructor, so they point at the same view objects for the life of the binding.
 */
public final class ProductBasicInfoEditFragmentBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed through getRoot; its type is ScrollView because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields sharing a prefix come from ids sharing that prefix. Here the prefix actionPrinciple has
   * a text widget, an ImageView, a plain View and a LinearLayout. Other prefixes such as dosage,
   * process and toxicity follow the same four-part shape. The binding only stores these views and
   * gives no grouping meaning beyond the shared names.
   */
  @NonNull
  public final FTextView actionPrinciple;

  @NonNull
  public final ImageView actionPrincipleArrow;

  @NonNull
  public final View actionPrincipleLine;

  @NonNull
  public final LinearLayout actionPrincipleView;

  /**
   * This prefix, like breed, clarity, color, moisture, notice, pickTime, power, purity, shelfDate,
   * specific, survivalRate, virulenceTime, warrantyDate and weight, pairs an FEditText with a
   * plain View and a LinearLayout of the same prefix, with no ImageView.
   */
  @NonNull
  public final FEditText bomoSpecific;

  @NonNull
  public final View bomoSpecificLine;

  @NonNull
  public final LinearLayout bomoSpecificView;

  /**
   * The bomoType prefix has five views, the four-part shape plus an extra LinearLayout ending in
   * Error; dosage has the same five.
   */
  @NonNull
  public final FTextView bomoType;

  @NonNull
  public final ImageView bomoTypeArrow;

  /**
   * LinearLayout fields ending in Error exist only for some prefixes: bomoType, component, dosage,
   * produceAddress, productName, secondClassify and trademark. Code that toggles such a row has to
   * check that the field exists for the prefix it works on.
   */
  @NonNull
  public final LinearLayout bomoTypeError;

  @NonNull
  public final View bomoTypeLine;

  @NonNull
  public final LinearLayout bomoTypeView;

  @NonNull
  public final FEditText breed;

  @NonNull
  public final View breedLine;

  @NonNull
  public final LinearLayout breedView;

  @NonNull
  public final FEditText clarity;

  @NonNull
  public final View clarityLine;

  @NonNull
  public final LinearLayout clarityView;

  /**
   * classifyArrow stands alone: no text widget carries the prefix classifyArrow, unlike
   * actionPrincipleArrow or dosageArrow, which each share their prefix with a text widget.
   */
  @NonNull
  public final ImageView classifyArrow;

  @NonNull
  public final FEditText color;

  @NonNull
  public final View colorLine;

  @NonNull
  public final LinearLayout colorView;

  /**
   * component is an FTextView, not an FEditText, even though it has Line and View partners like
   * the editable fields; the declared type here must match the widget class used for this id in
   * the layout, or the assignment in bind fails.
   */
  @NonNull
  public final FTextView component;

  @NonNull
  public final LinearLayout componentError;

  @NonNull
  public final View componentLine;

  @NonNull
  public final LinearLayout componentView;

  @NonNull
  public final FTextView dosage;

  @NonNull
  public final ImageView dosageArrow;

  @NonNull
  public final LinearLayout dosageError;

  @NonNull
  public final View dosageLine;

  @NonNull
  public final LinearLayout dosageView;

  /**
   * firstClassify has a View container but no Line or Error partner, while secondClassify has View
   * and Error; the two prefixes are not symmetric.
   */
  @NonNull
  public final FTextView firstClassify;

  @NonNull
  public final LinearLayout firstClassifyView;

  /**
   * keyword, nameCode and number have no partner fields with their prefix, so each is bound as a
   * single view.
   */
  @NonNull
  public final FEditText keyword;

  @NonNull
  public final FEditText moisture;

  @NonNull
  public final View moistureLine;

  @NonNull
  public final LinearLayout moistureView;

  @NonNull
  public final FTextView nameCode;

  @NonNull
  public final FEditText notice;

  @NonNull
  public final View noticeLine;

  @NonNull
  public final LinearLayout noticeView;

  @NonNull
  public final FTextView number;

  @NonNull
  public final FEditText pickTime;

  @NonNull
  public final View pickTimeLine;

  @NonNull
  public final LinearLayout pickTimeView;

  @NonNull
  public final FEditText power;

  @NonNull
  public final View powerLine;

  @NonNull
  public final LinearLayout powerView;

  @NonNull
  public final FTextView process;

  @NonNull
  public final ImageView processArrow;

  @NonNull
  public final View processLine;

  @NonNull
  public final LinearLayout processView;

  /**
   * produceAddress, productName and trademark each pair an FEditText with an Error LinearLayout
   * and have neither a Line nor a View partner.
   */
  @NonNull
  public final FEditText produceAddress;

  @NonNull
  public final LinearLayout produceAddressError;

  @NonNull
  public final FEditText productName;

  @NonNull
  public final LinearLayout productNameError;

  @NonNull
  public final FEditText purity;

  @NonNull
  public final View purityLine;

  @NonNull
  public final LinearLayout purityView;

  @NonNull
  public final FTextView secondClassify;

  @NonNull
  public final LinearLayout secondClassifyError;

  @NonNull
  public final LinearLayout secondClassifyView;

  @NonNull
  public final FEditText shelfDate;

  @NonNull
  public final View shelfDateLine;

  @NonNull
  public final LinearLayout shelfDateView;

  @NonNull
  public final FEditText specific;

  @NonNull
  public final View specificLine;

  @NonNull
  public final LinearLayout specificView;

  @NonNull
  public final FEditText survivalRate;

  @NonNull
  public final View survivalRateLine;

  @NonNull
  public final LinearLayout survivalRateView;

  @NonNull
  public final FTextView toxicity;

  @NonNull
  public final ImageView toxicityArrow;

  @NonNull
  public final View toxicityLine;

  @NonNull
  public final LinearLayout toxicityView;

  @NonNull
  public final FEditText trademark;

  @NonNull
  public final LinearLayout trademarkError;

  @NonNull
  public final FEditText virulenceTime;

  @NonNull
  public final View virulenceTimeLine;

  @NonNull
  public final LinearLayout virulenceTimeView;

  @NonNull
  public final FEditText warrantyDate;

  @NonNull
  public final View warrantyDateLine;

  @NonNull
  public final LinearLayout warrantyDateView;

  @NonNull
  public final FEditText weight;

  @NonNull
  public final View weightLine;

  /**
   * Last field in alphabetical order; the constructor parameters and the argument list in bind use
   * the same order.
   */
  @NonNull
  public final LinearLayout weightView;

  /**
   * Private so that only bind can create a binding after checking every lookup. Many parameters
   * share a type (View, LinearLayout, FEditText), so passing two of them in the wrong order would
   * still compile but would store a view in the wrong field. Any change to the parameter list must
   * be mirrored exactly in the argument list in bind.
   */
  private ProductBasicInfoEditFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FTextView actionPrinciple, @NonNull ImageView actionPrincipleArrow,
      @NonNull View actionPrincipleLine, @NonNull LinearLayout actionPrincipleView,
      @NonNull FEditText bomoSpecific, @NonNull View bomoSpecificLine,
      @NonNull LinearLayout bomoSpecificView, @NonNull FTextView bomoType,
      @NonNull ImageView bomoTypeArrow, @NonNull LinearLayout bomoTypeError,
      @NonNull View bomoTypeLine, @NonNull LinearLayout bomoTypeView, @NonNull FEditText breed,
      @NonNull View breedLine, @NonNull LinearLayout breedView, @NonNull FEditText clarity,
      @NonNull View clarityLine, @NonNull LinearLayout clarityView, @NonNull ImageView classifyArrow,
      @NonNull FEditText color, @NonNull View colorLine, @NonNull LinearLayout colorView,
      @NonNull FTextView component, @NonNull LinearLayout componentError,
      @NonNull View componentLine, @NonNull LinearLayout componentView, @NonNull FTextView dosage,
      @NonNull ImageView dosageArrow, @NonNull LinearLayout dosageError,
      @NonNull View dosageLine, @NonNull LinearLayout dosageView,
      @NonNull FTextView firstClassify, @NonNull LinearLayout firstClassifyView,
      @NonNull FEditText keyword, @NonNull FEditText moisture, @NonNull View moistureLine,
      @NonNull LinearLayout moistureView, @NonNull FTextView nameCode, @NonNull FEditText notice,
      @NonNull View noticeLine, @NonNull LinearLayout noticeView, @NonNull FTextView number,
      @NonNull FEditText pickTime, @NonNull View pickTimeLine, @NonNull LinearLayout pickTimeView,
      @NonNull FEditText power, @NonNull View powerLine, @NonNull LinearLayout powerView,
      @NonNull FTextView process, @NonNull ImageView processArrow, @NonNull View processLine,
      @NonNull LinearLayout processView, @NonNull FEditText produceAddress,
      @NonNull LinearLayout produceAddressError, @NonNull FEditText productName,
      @NonNull LinearLayout productNameError, @NonNull FEditText purity, @NonNull View purityLine,
      @NonNull LinearLayout purityView, @NonNull FTextView secondClassify,
      @NonNull LinearLayout secondClassifyError, @NonNull LinearLayout secondClassifyView,
      @NonNull FEditText shelfDate, @NonNull View shelfDateLine,
      @NonNull LinearLayout shelfDateView, @NonNull FEditText specific, @NonNull View specificLine,
      @NonNull LinearLayout specificView, @NonNull FEditText survivalRate,
      @NonNull View survivalRateLine, @NonNull LinearLayout survivalRateView,
      @NonNull FTextView toxicity, @NonNull ImageView toxicityArrow, @NonNull View toxicityLine,
      @NonNull LinearLayout toxicityView, @NonNull FEditText trademark,
      @NonNull LinearLayout trademarkError, @NonNull FEditText virulenceTime,
      @NonNull View virulenceTimeLine, @NonNull LinearLayout virulenceTimeView,
      @NonNull FEditText warrantyDate, @NonNull View warrantyDateLine,
      @NonNull LinearLayout warrantyDateView, @NonNull FEditText weight, @NonNull View weightLine,
      @NonNull LinearLayout weightView) {
    // Plain field assignments with no checks; non-null is guaranteed only because bind tests each
    // value before calling here.
    this.rootView = rootView;
    this.actionPrinciple = actionPrinciple;
    this.actionPrincipleArrow = actionPrincipleArrow;
    this.actionPrincipleLine = actionPrincipleLine;
    this.actionPrincipleView = actionPrincipleView;
    this.bomoSpecific = bomoSpecific;
    this.bomoSpecificLine = bomoSpecificLine;
    this.bomoSpecificView = bomoSpecificView;
    this.bomoType = bomoType;
    this.bomoTypeArrow = bomoTypeArrow;
    this.bomoTypeError = bomoTypeError;
    this.bomoTypeLine = bomoTypeLine;
    this.bomoTypeView = bomoTypeView;
    this.breed = breed;
    this.breedLine = breedLine;
    this.breedView = breedView;
    this.clarity = clarity;
    this.clarityLine = clarityLine;
    this.clarityView = clarityView;
    this.classifyArrow = classifyArrow;
    this.color = color;
    this.colorLine = colorLine;
    this.colorView = colorView;
    this.component = component;
    this.componentError = componentError;
    this.componentLine = componentLine;
    this.componentView = componentView;
    this.dosage = dosage;
    this.dosageArrow = dosageArrow;
    this.dosageError = dosageError;
    this.dosageLine = dosageLine;
    this.dosageView = dosageView;
    this.firstClassify = firstClassify;
    this.firstClassifyView = firstClassifyView;
    this.keyword = keyword;
    this.moisture = moisture;
    this.moistureLine = moistureLine;
    this.moistureView = moistureView;
    this.nameCode = nameCode;
    this.notice = notice;
    this.noticeLine = noticeLine;
    this.noticeView = noticeView;
    this.number = number;
    this.pickTime = pickTime;
    this.pickTimeLine = pickTimeLine;
    this.pickTimeView = pickTimeView;
    this.power = power;
    this.powerLine = powerLine;
    this.powerView = powerView;
    this.process = process;
    this.processArrow = processArrow;
    this.processLine = processLine;
    this.processView = processView;
    this.produceAddress = produceAddress;
    this.produceAddressError = produceAddressError;
    this.productName = productName;
    this.productNameError = productNameError;
    this.purity = purity;
    this.purityLine = purityLine;
    this.purityView = purityView;
    this.secondClassify = secondClassify;
    this.secondClassifyError = secondClassifyError;
    this.secondClassifyView = secondClassifyView;
    this.shelfDate = shelfDate;
    this.shelfDateLine = shelfDateLine;
    this.shelfDateView = shelfDateView;
    this.specific = specific;
    this.specificLine = specificLine;
    this.specificView = specificView;
    this.survivalRate = survivalRate;
    this.survivalRateLine = survivalRateLine;
    this.survivalRateView = survivalRateView;
    this.toxicity = toxicity;
    this.toxicityArrow = toxicityArrow;
    this.toxicityLine = toxicityLine;
    this.toxicityView = toxicityView;
    this.trademark = trademark;
    this.trademarkError = trademarkError;
    this.virulenceTime = virulenceTime;
    this.virulenceTimeLine = virulenceTimeLine;
    this.virulenceTimeView = virulenceTimeView;
    this.warrantyDate = warrantyDate;
    this.warrantyDateLine = warrantyDateLine;
    this.warrantyDateView = warrantyDateView;
    this.weight = weight;
    this.weightLine = weightLine;
    this.weightView = weightView;
  }

  /**
   * Returns the same ScrollView that bind received and cast, so a fragment or activity can hand it
   * to the framework as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it passes a null parent and false, so the new
   * tree is not attached anywhere. With a null parent, the inflater has no parent to generate
   * layout params for the root, so the root's layout attributes from XML are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static ProductBasicInfoEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent but always with attachToRoot false, then attaches by hand. The
   * reason is that LayoutInflater.inflate returns the parent, not the layout's root, when it
   * attaches. bind needs the layout's own root, which must be the ScrollView.
   */
  @NonNull
  public static ProductBasicInfoEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build layout params for the
    // root that suit that parent's type.
    View root = inflater.inflate(R.layout.product_basic_info_edit_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; addView is called on it directly with
    // no null check. The view is added before bind runs, so if bind then throws for a missing id,
    // the tree stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so a layout that lacks a required id fails here
    // with the NullPointerException from bind rather than later at a field access.
    return bind(root);
  }

  /**
   * rootView may be the result of inflate or any tree the caller already has, such as a fragment's
   * view. It must contain every required id as a descendant and must itself be a ScrollView. On
   * success, a new binding is returned each call, so two calls on the same root yield two objects
   * holding the same views.
   */
  @NonNull
  public static ProductBasicInfoEditFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below. id is set just before each lookup. After a break it still holds the id that was not
    // found, and the message is built from that value.
    missingId: {
      // Each step sets id, looks up the view, and breaks if the result is null. The order of steps
      // is the order in which ids are checked, so if several ids are missing, only the first one
      // in this sequence is reported.
      id = R.id.actionPrinciple;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches. Its result is generic, so the cast to the declared local type
      // happens at this assignment. A view with the right id but an incompatible class throws
      // ClassCastException here rather than breaking to the missing-id error.
      FTextView actionPrinciple = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent under rootView. Example: if actionPrinciple is found
      // but actionPrincipleArrow is not, id equals R.id.actionPrincipleArrow when the break
      // happens. The thrown message then names that id, and no later id is checked.
      if (actionPrinciple == null) {
        break missingId;
      }

      id = R.id.actionPrincipleArrow;
      ImageView actionPrincipleArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionPrincipleArrow == null) {
        break missingId;
      }

      id = R.id.actionPrincipleLine;
      View actionPrincipleLine = ViewBindings.findChildViewById(rootView, id);
      if (actionPrincipleLine == null) {
        break missingId;
      }

      id = R.id.actionPrincipleView;
      LinearLayout actionPrincipleView = ViewBindings.findChildViewById(rootView, id);
      if (actionPrincipleView == null) {
        break missingId;
      }

      id = R.id.bomoSpecific;
      FEditText bomoSpecific = ViewBindings.findChildViewById(rootView, id);
      if (bomoSpecific == null) {
        break missingId;
      }

      id = R.id.bomoSpecificLine;
      View bomoSpecificLine = ViewBindings.findChildViewById(rootView, id);
      if (bomoSpecificLine == null) {
        break missingId;
      }

      id = R.id.bomoSpecificView;
      LinearLayout bomoSpecificView = ViewBindings.findChildViewById(rootView, id);
      if (bomoSpecificView == null) {
        break missingId;
      }

      id = R.id.bomoType;
      FTextView bomoType = ViewBindings.findChildViewById(rootView, id);
      if (bomoType == null) {
        break missingId;
      }

      id = R.id.bomoTypeArrow;
      ImageView bomoTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (bomoTypeArrow == null) {
        break missingId;
      }

      // An Error LinearLayout is required like every other id here. A layout version that drops it
      // makes bind throw, even though the matching text widget is present.
      id = R.id.bomoTypeError;
      LinearLayout bomoTypeError = ViewBindings.findChildViewById(rootView, id);
      if (bomoTypeError == null) {
        break missingId;
      }

      id = R.id.bomoTypeLine;
      View bomoTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (bomoTypeLine == null) {
        break missingId;
      }

      id = R.id.bomoTypeView;
      LinearLayout bomoTypeView = ViewBindings.findChildViewById(rootView, id);
      if (bomoTypeView == null) {
        break missingId;
      }

      id = R.id.breed;
      FEditText breed = ViewBindings.findChildViewById(rootView, id);
      if (breed == null) {
        break missingId;
      }

      id = R.id.breedLine;
      View breedLine = ViewBindings.findChildViewById(rootView, id);
      if (breedLine == null) {
        break missingId;
      }

      id = R.id.breedView;
      LinearLayout breedView = ViewBindings.findChildViewById(rootView, id);
      if (breedView == null) {
        break missingId;
      }

      id = R.id.clarity;
      FEditText clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.clarityLine;
      View clarityLine = ViewBindings.findChildViewById(rootView, id);
      if (clarityLine == null) {
        break missingId;
      }

      id = R.id.clarityView;
      LinearLayout clarityView = ViewBindings.findChildViewById(rootView, id);
      if (clarityView == null) {
        break missingId;
      }

      // classifyArrow is looked up on its own. Removing it from the layout breaks every bind,
      // because no lookup here is optional.
      id = R.id.classifyArrow;
      ImageView classifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (classifyArrow == null) {
        break missingId;
      }

      id = R.id.color;
      FEditText color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorLine;
      View colorLine = ViewBindings.findChildViewById(rootView, id);
      if (colorLine == null) {
        break missingId;
      }

      id = R.id.colorView;
      LinearLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // component is requested as an FTextView. If the layout declares an editable widget for this
      // id, the result depends on whether that class is assignable to FTextView, and a mismatch
      // fails with ClassCastException at this assignment.
      id = R.id.component;
      FTextView component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        break missingId;
      }

      id = R.id.componentError;
      LinearLayout componentError = ViewBindings.findChildViewById(rootView, id);
      if (componentError == null) {
        break missingId;
      }

      id = R.id.componentLine;
      View componentLine = ViewBindings.findChildViewById(rootView, id);
      if (componentLine == null) {
        break missingId;
      }

      id = R.id.componentView;
      LinearLayout componentView = ViewBindings.findChildViewById(rootView, id);
      if (componentView == null) {
        break missingId;
      }

      id = R.id.dosage;
      FTextView dosage = ViewBindings.findChildViewById(rootView, id);
      if (dosage == null) {
        break missingId;
      }

      id = R.id.dosageArrow;
      ImageView dosageArrow = ViewBindings.findChildViewById(rootView, id);
      if (dosageArrow == null) {
        break missingId;
      }

      id = R.id.dosageError;
      LinearLayout dosageError = ViewBindings.findChildViewById(rootView, id);
      if (dosageError == null) {
        break missingId;
      }

      id = R.id.dosageLine;
      View dosageLine = ViewBindings.findChildViewById(rootView, id);
      if (dosageLine == null) {
        break missingId;
      }

      id = R.id.dosageView;
      LinearLayout dosageView = ViewBindings.findChildViewById(rootView, id);
      if (dosageView == null) {
        break missingId;
      }

      id = R.id.firstClassify;
      FTextView firstClassify = ViewBindings.findChildViewById(rootView, id);
      if (firstClassify == null) {
        break missingId;
      }

      id = R.id.firstClassifyView;
      LinearLayout firstClassifyView = ViewBindings.findChildViewById(rootView, id);
      if (firstClassifyView == null) {
        break missingId;
      }

      // keyword, like nameCode and number, has no neighbouring Line or View lookup; each id is
      // checked independently, so its position in the sequence only affects which missing id is
      // reported first.
      id = R.id.keyword;
      FEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.moisture;
      FEditText moisture = ViewBindings.findChildViewById(rootView, id);
      if (moisture == null) {
        break missingId;
      }

      id = R.id.moistureLine;
      View moistureLine = ViewBindings.findChildViewById(rootView, id);
      if (moistureLine == null) {
        break missingId;
      }

      id = R.id.moistureView;
      LinearLayout moistureView = ViewBindings.findChildViewById(rootView, id);
      if (moistureView == null) {
        break missingId;
      }

      id = R.id.nameCode;
      FTextView nameCode = ViewBindings.findChildViewById(rootView, id);
      if (nameCode == null) {
        break missingId;
      }

      id = R.id.notice;
      FEditText notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.noticeLine;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.noticeView;
      LinearLayout noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.number;
      FTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pickTime;
      FEditText pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.pickTimeLine;
      View pickTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (pickTimeLine == null) {
        break missingId;
      }

      id = R.id.pickTimeView;
      LinearLayout pickTimeView = ViewBindings.findChildViewById(rootView, id);
      if (pickTimeView == null) {
        break missingId;
      }

      id = R.id.power;
      FEditText power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerLine;
      View powerLine = ViewBindings.findChildViewById(rootView, id);
      if (powerLine == null) {
        break missingId;
      }

      id = R.id.powerView;
      LinearLayout powerView = ViewBindings.findChildViewById(rootView, id);
      if (powerView == null) {
        break missingId;
      }

      id = R.id.process;
      FTextView process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.processArrow;
      ImageView processArrow = ViewBindings.findChildViewById(rootView, id);
      if (processArrow == null) {
        break missingId;
      }

      id = R.id.processLine;
      View processLine = ViewBindings.findChildViewById(rootView, id);
      if (processLine == null) {
        break missingId;
      }

      id = R.id.processView;
      LinearLayout processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      // produceAddress and produceAddressError are looked up next to each other, as are
      // productName with productNameError and trademark with trademarkError, following the
      // alphabetical order of the fields.
      id = R.id.produceAddress;
      FEditText produceAddress = ViewBindings.findChildViewById(rootView, id);
      if (produceAddress == null) {
        break missingId;
      }

      id = R.id.produceAddressError;
      LinearLayout produceAddressError = ViewBindings.findChildViewById(rootView, id);
      if (produceAddressError == null) {
        break missingId;
      }

      id = R.id.productName;
      FEditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameError;
      LinearLayout productNameError = ViewBindings.findChildViewById(rootView, id);
      if (productNameError == null) {
        break missingId;
      }

      id = R.id.purity;
      FEditText purity = ViewBindings.findChildViewById(rootView, id);
      if (purity == null) {
        break missingId;
      }

      id = R.id.purityLine;
      View purityLine = ViewBindings.findChildViewById(rootView, id);
      if (purityLine == null) {
        break missingId;
      }

      id = R.id.purityView;
      LinearLayout purityView = ViewBindings.findChildViewById(rootView, id);
      if (purityView == null) {
        break missingId;
      }

      // secondClassify, secondClassifyError and secondClassifyView are all required. A layout that
      // has a View container but not an Error row for this prefix fails at the Error lookup.
      id = R.id.secondClassify;
      FTextView secondClassify = ViewBindings.findChildViewById(rootView, id);
      if (secondClassify == null) {
        break missingId;
      }

      id = R.id.secondClassifyError;
      LinearLayout secondClassifyError = ViewBindings.findChildViewById(rootView, id);
      if (secondClassifyError == null) {
        break missingId;
      }

      id = R.id.secondClassifyView;
      LinearLayout secondClassifyView = ViewBindings.findChildViewById(rootView, id);
      if (secondClassifyView == null) {
        break missingId;
      }

      id = R.id.shelfDate;
      FEditText shelfDate = ViewBindings.findChildViewById(rootView, id);
      if (shelfDate == null) {
        break missingId;
      }

      id = R.id.shelfDateLine;
      View shelfDateLine = ViewBindings.findChildViewById(rootView, id);
      if (shelfDateLine == null) {
        break missingId;
      }

      id = R.id.shelfDateView;
      LinearLayout shelfDateView = ViewBindings.findChildViewById(rootView, id);
      if (shelfDateView == null) {
        break missingId;
      }

      id = R.id.specific;
      FEditText specific = ViewBindings.findChildViewById(rootView, id);
      if (specific == null) {
        break missingId;
      }

      id = R.id.specificLine;
      View specificLine = ViewBindings.findChildViewById(rootView, id);
      if (specificLine == null) {
        break missingId;
      }

      id = R.id.specificView;
      LinearLayout specificView = ViewBindings.findChildViewById(rootView, id);
      if (specificView == null) {
        break missingId;
      }

      id = R.id.survivalRate;
      FEditText survivalRate = ViewBindings.findChildViewById(rootView, id);
      if (survivalRate == null) {
        break missingId;
      }

      id = R.id.survivalRateLine;
      View survivalRateLine = ViewBindings.findChildViewById(rootView, id);
      if (survivalRateLine == null) {
        break missingId;
      }

      id = R.id.survivalRateView;
      LinearLayout survivalRateView = ViewBindings.findChildViewById(rootView, id);
      if (survivalRateView == null) {
        break missingId;
      }

      id = R.id.toxicity;
      FTextView toxicity = ViewBindings.findChildViewById(rootView, id);
      if (toxicity == null) {
        break missingId;
      }

      id = R.id.toxicityArrow;
      ImageView toxicityArrow = ViewBindings.findChildViewById(rootView, id);
      if (toxicityArrow == null) {
        break missingId;
      }

      id = R.id.toxicityLine;
      View toxicityLine = ViewBindings.findChildViewById(rootView, id);
      if (toxicityLine == null) {
        break missingId;
      }

      id = R.id.toxicityView;
      LinearLayout toxicityView = ViewBindings.findChildViewById(rootView, id);
      if (toxicityView == null) {
        break missingId;
      }

      id = R.id.trademark;
      FEditText trademark = ViewBindings.findChildViewById(rootView, id);
      if (trademark == null) {
        break missingId;
      }

      id = R.id.trademarkError;
      LinearLayout trademarkError = ViewBindings.findChildViewById(rootView, id);
      if (trademarkError == null) {
        break missingId;
      }

      id = R.id.virulenceTime;
      FEditText virulenceTime = ViewBindings.findChildViewById(rootView, id);
      if (virulenceTime == null) {
        break missingId;
      }

      id = R.id.virulenceTimeLine;
      View virulenceTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (virulenceTimeLine == null) {
        break missingId;
      }

      id = R.id.virulenceTimeView;
      LinearLayout virulenceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (virulenceTimeView == null) {
        break missingId;
      }

      id = R.id.warrantyDate;
      FEditText warrantyDate = ViewBindings.findChildViewById(rootView, id);
      if (warrantyDate == null) {
        break missingId;
      }

      id = R.id.warrantyDateLine;
      View warrantyDateLine = ViewBindings.findChildViewById(rootView, id);
      if (warrantyDateLine == null) {
        break missingId;
      }

      id = R.id.warrantyDateView;
      LinearLayout warrantyDateView = ViewBindings.findChildViewById(rootView, id);
      if (warrantyDateView == null) {
        break missingId;
      }

      id = R.id.weight;
      FEditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightLine;
      View weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the sequence resolved to a
      // non-null view of a compatible type.
      id = R.id.weightView;
      LinearLayout weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView comes only after all lookups succeed. A root of another
      // type that contains every id therefore gets past the null checks and fails here with
      // ClassCastException. The argument order must match the constructor's parameter order one
      // for one.
      return new ProductBasicInfoEditFragmentBinding((ScrollView) rootView, actionPrinciple,
          actionPrincipleArrow, actionPrincipleLine, actionPrincipleView, bomoSpecific,
          bomoSpecificLine, bomoSpecificView, bomoType, bomoTypeArrow, bomoTypeError, bomoTypeLine,
          bomoTypeView, breed, breedLine, breedView, clarity, clarityLine, clarityView,
          classifyArrow, color, colorLine, colorView, component, componentError, componentLine,
          componentView, dosage, dosageArrow, dosageError, dosageLine, dosageView, firstClassify,
          firstClassifyView, keyword, moisture, moistureLine, moistureView, nameCode, notice,
          noticeLine, noticeView, number, pickTime, pickTimeLine, pickTimeView, power, powerLine,
          powerView, process, processArrow, processLine, processView, produceAddress,
          produceAddressError, productName, productNameError, purity, purityLine, purityView,
          secondClassify, secondClassifyError, secondClassifyView, shelfDate, shelfDateLine,
          shelfDateView, specific, specificLine, specificView, survivalRate, survivalRateLine,
          survivalRateView, toxicity, toxicityArrow, toxicityLine, toxicityView, trademark,
          trademarkError, virulenceTime, virulenceTimeLine, virulenceTimeView, warrantyDate,
          warrantyDateLine, warrantyDateView, weight, weightLine, weightView);
    }
    // Reached only through a break, so id holds the failed id. getResourceName turns it into a
    // full name of the form package:type/entry, which points at the exact layout id. It throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // bound object. A caller that wants to tolerate a missing view has to catch this exception,
    // since bind has no optional fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
