/*
 * Gives typed access to the views of the product_basic_info_fragment layout, so a screen can reach
 * each one without looking it up again. Callers either use an inflate method, which creates the
 * layout and passes its root to bind, or call bind on a root they already hold. bind resolves
 * every child id in a fixed order. It either builds the binding from the complete set of views or
 * throws on the first id it cannot find, so no instance ever exists with a view absent. Every
 * field is final, so the binding is a fixed index into one view tree.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

/**
 * Holds one final reference per looked-up view, plus the root. Most form entries come as triples
 * sharing a name stem: an FTextView under the bare stem, a plain View with a Line suffix, and a
 * LinearLayout with a View suffix. A handful of single fields and the size group break that
 * pattern.
 */
public final class ProductBasicInfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed NestedScrollView because bind casts
   * the layout root to that type before constructing the binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * actionPrinciple opens the first triple; together with actionPrincipleLine and
   * actionPrincipleView it shows the FTextView, View, LinearLayout shape that repeats for most
   * stems down to weight.
   */
  @NonNull
  public final FTextView actionPrinciple;

  @NonNull
  public final View actionPrincipleLine;

  /**
   * The LinearLayout of each triple is a separate view from its FTextView; the binding records no
   * parent-child link between them, so code that hides a whole row must name the View-suffixed
   * field itself.
   */
  @NonNull
  public final LinearLayout actionPrincipleView;

  @NonNull
  public final FTextView bomoSpecific;

  @NonNull
  public final View bomoSpecificLine;

  @NonNull
  public final LinearLayout bomoSpecificView;

  @NonNull
  public final FTextView bomoType;

  @NonNull
  public final View bomoTypeLine;

  @NonNull
  public final LinearLayout bomoTypeView;

  /**
   * breed follows the same triple shape; bind requires all three of its ids, so dropping only
   * breedLine from the layout makes bind throw even though breed and breedView still exist.
   */
  @NonNull
  public final FTextView breed;

  @NonNull
  public final View breedLine;

  @NonNull
  public final LinearLayout breedView;

  @NonNull
  public final FTextView clarity;

  @NonNull
  public final View clarityLine;

  @NonNull
  public final LinearLayout clarityView;

  @NonNull
  public final FTextView color;

  @NonNull
  public final View colorLine;

  @NonNull
  public final LinearLayout colorView;

  @NonNull
  public final FTextView component;

  @NonNull
  public final View componentLine;

  @NonNull
  public final LinearLayout componentView;

  @NonNull
  public final FTextView dosage;

  @NonNull
  public final View dosageLine;

  @NonNull
  public final LinearLayout dosageView;

  /**
   * keyword has no Line or View partner. The same holds for nameCode, number, produceAddress,
   * productName and trademark; bind looks each of these up by its own id alone.
   */
  @NonNull
  public final FTextView keyword;

  @NonNull
  public final FTextView moisture;

  @NonNull
  public final View moistureLine;

  @NonNull
  public final LinearLayout moistureView;

  @NonNull
  public final FTextView nameCode;

  /**
   * notice is a full triple again, unlike its neighbours nameCode and number, which stand alone.
   */
  @NonNull
  public final FTextView notice;

  @NonNull
  public final View noticeLine;

  @NonNull
  public final LinearLayout noticeView;

  @NonNull
  public final FTextView number;

  @NonNull
  public final FTextView pickTime;

  @NonNull
  public final View pickTimeLine;

  @NonNull
  public final LinearLayout pickTimeView;

  @NonNull
  public final FTextView power;

  @NonNull
  public final View powerLine;

  @NonNull
  public final LinearLayout powerView;

  @NonNull
  public final FTextView process;

  @NonNull
  public final View processLine;

  @NonNull
  public final LinearLayout processView;

  @NonNull
  public final FTextView produceAddress;

  /**
   * productName is the only field typed FEditText; every other value field is an FTextView. A view
   * with this id but a different class fails in bind with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final FEditText productName;

  @NonNull
  public final FTextView purity;

  @NonNull
  public final View purityLine;

  @NonNull
  public final LinearLayout purityView;

  @NonNull
  public final FTextView shelfDate;

  @NonNull
  public final View shelfDateLine;

  @NonNull
  public final LinearLayout shelfDateView;

  /**
   * The size group keeps the Line and View members, but its value slot is the RecyclerView sizeRv
   * instead of an FTextView, so no field carries the bare size stem.
   */
  @NonNull
  public final View sizeLine;

  /**
   * sizeRv is the only RecyclerView here. The binding only holds the reference; giving it a layout
   * manager and adapter is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView sizeRv;

  @NonNull
  public final LinearLayout sizeView;

  @NonNull
  public final FTextView specific;

  @NonNull
  public final View specificLine;

  @NonNull
  public final LinearLayout specificView;

  @NonNull
  public final FTextView survivalRate;

  @NonNull
  public final View survivalRateLine;

  @NonNull
  public final LinearLayout survivalRateView;

  @NonNull
  public final FTextView toxicity;

  @NonNull
  public final View toxicityLine;

  @NonNull
  public final LinearLayout toxicityView;

  /**
   * trademark is the last of the single fields in declaration order; the triples after it resume
   * the usual three-part shape.
   */
  @NonNull
  public final FTextView trademark;

  @NonNull
  public final FTextView virulenceTime;

  @NonNull
  public final View virulenceTimeLine;

  @NonNull
  public final LinearLayout virulenceTimeView;

  @NonNull
  public final FTextView warrantyDate;

  @NonNull
  public final View warrantyDateLine;

  @NonNull
  public final LinearLayout warrantyDateView;

  /**
   * The weight triple is last in both field order and lookup order, so a missing weightView is
   * only detected after every other id has resolved.
   */
  @NonNull
  public final FTextView weight;

  @NonNull
  public final View weightLine;

  @NonNull
  public final LinearLayout weightView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * Parameter order matches the field order and the argument list in bind, so adding a view means
   * changing the field, this signature, the assignments and the bind call together.
   */
  private ProductBasicInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FTextView actionPrinciple, @NonNull View actionPrincipleLine,
      @NonNull LinearLayout actionPrincipleView, @NonNull FTextView bomoSpecific,
      @NonNull View bomoSpecificLine, @NonNull LinearLayout bomoSpecificView,
      @NonNull FTextView bomoType, @NonNull View bomoTypeLine, @NonNull LinearLayout bomoTypeView,
      @NonNull FTextView breed, @NonNull View breedLine, @NonNull LinearLayout breedView,
      @NonNull FTextView clarity, @NonNull View clarityLine, @NonNull LinearLayout clarityView,
      @NonNull FTextView color, @NonNull View colorLine, @NonNull LinearLayout colorView,
      @NonNull FTextView component, @NonNull View componentLine, @NonNull LinearLayout componentView,
      @NonNull FTextView dosage, @NonNull View dosageLine, @NonNull LinearLayout dosageView,
      @NonNull FTextView keyword, @NonNull FTextView moisture, @NonNull View moistureLine,
      @NonNull LinearLayout moistureView, @NonNull FTextView nameCode, @NonNull FTextView notice,
      @NonNull View noticeLine, @NonNull LinearLayout noticeView, @NonNull FTextView number,
      @NonNull FTextView pickTime, @NonNull View pickTimeLine, @NonNull LinearLayout pickTimeView,
      @NonNull FTextView power, @NonNull View powerLine, @NonNull LinearLayout powerView,
      @NonNull FTextView process, @NonNull View processLine, @NonNull LinearLayout processView,
      @NonNull FTextView produceAddress, @NonNull FEditText productName,
      @NonNull FTextView purity, @NonNull View purityLine, @NonNull LinearLayout purityView,
      @NonNull FTextView shelfDate, @NonNull View shelfDateLine,
      @NonNull LinearLayout shelfDateView, @NonNull View sizeLine, @NonNull RecyclerView sizeRv,
      @NonNull LinearLayout sizeView, @NonNull FTextView specific, @NonNull View specificLine,
      @NonNull LinearLayout specificView, @NonNull FTextView survivalRate,
      @NonNull View survivalRateLine, @NonNull LinearLayout survivalRateView,
      @NonNull FTextView toxicity, @NonNull View toxicityLine,
      @NonNull LinearLayout toxicityView, @NonNull FTextView trademark,
      @NonNull FTextView virulenceTime, @NonNull View virulenceTimeLine,
      @NonNull LinearLayout virulenceTimeView, @NonNull FTextView warrantyDate,
      @NonNull View warrantyDateLine, @NonNull LinearLayout warrantyDateView,
      @NonNull FTextView weight, @NonNull View weightLine, @NonNull LinearLayout weightView) {
    // Each argument is stored as given, with no copying or further checks, so the binding and the
    // inflated tree refer to the same view objects.
    this.rootView = rootView;
    this.actionPrinciple = actionPrinciple;
    this.actionPrincipleLine = actionPrincipleLine;
    this.actionPrincipleView = actionPrincipleView;
    this.bomoSpecific = bomoSpecific;
    this.bomoSpecificLine = bomoSpecificLine;
    this.bomoSpecificView = bomoSpecificView;
    this.bomoType = bomoType;
    this.bomoTypeLine = bomoTypeLine;
    this.bomoTypeView = bomoTypeView;
    this.breed = breed;
    this.breedLine = breedLine;
    this.breedView = breedView;
    this.clarity = clarity;
    this.clarityLine = clarityLine;
    this.clarityView = clarityView;
    this.color = color;
    this.colorLine = colorLine;
    this.colorView = colorView;
    this.component = component;
    this.componentLine = componentLine;
    this.componentView = componentView;
    this.dosage = dosage;
    this.dosageLine = dosageLine;
    this.dosageView = dosageView;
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
    this.processLine = processLine;
    this.processView = processView;
    this.produceAddress = produceAddress;
    this.productName = productName;
    this.purity = purity;
    this.purityLine = purityLine;
    this.purityView = purityView;
    this.shelfDate = shelfDate;
    this.shelfDateLine = shelfDateLine;
    this.shelfDateView = shelfDateView;
    this.sizeLine = sizeLine;
    this.sizeRv = sizeRv;
    this.sizeView = sizeView;
    this.specific = specific;
    this.specificLine = specificLine;
    this.specificView = specificView;
    this.survivalRate = survivalRate;
    this.survivalRateLine = survivalRateLine;
    this.survivalRateView = survivalRateView;
    this.toxicity = toxicity;
    this.toxicityLine = toxicityLine;
    this.toxicityView = toxicityView;
    this.trademark = trademark;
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
   * Returns the root passed at construction; the NestedScrollView return type narrows
   * ViewBinding's View so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root is detached and has no layout params from a
   * parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ProductBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attachToParent is true makes the inflater return
    // the layout root itself rather than parent, which bind needs as its rootView. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.product_basic_info_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly; the root is added last among parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id or wrong root type therefore surfaces from inflate as well, after the view
    // has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up each id in a fixed alphabetical order, storing the id before every lookup so that a
   * failed check leaves the offending id behind. On success it hands all found views to the
   * private constructor; otherwise it falls through to the error below.
   */
  @NonNull
  public static ProductBasicInfoFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The labelled block lets any null result jump past the return straight to the throw, instead
    // of repeating the error code after every lookup.
    missingId: {
      id = R.id.actionPrinciple;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has that id. Its result is cast to the local variable's type, so a view with
      // the right id but the wrong class throws ClassCastException here.
      FTextView actionPrinciple = ViewBindings.findChildViewById(rootView, id);
      if (actionPrinciple == null) {
        break missingId;
      }

      // For example, if actionPrinciple is found but this lookup returns null, the block is left
      // with id equal to R.id.actionPrincipleLine. The message then names that id, and the later
      // ids are never looked up.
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
      FTextView bomoSpecific = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups run in the same order as the fields, so the first missing id reported follows
      // field order, not the order of views in the layout file.
      id = R.id.breed;
      FTextView breed = ViewBindings.findChildViewById(rootView, id);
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
      FTextView clarity = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.color;
      FTextView color = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.component;
      FTextView component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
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

      // keyword is checked alone here; no Line or View lookup follows for it before moisture
      // begins.
      id = R.id.keyword;
      FTextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.moisture;
      FTextView moisture = ViewBindings.findChildViewById(rootView, id);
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
      FTextView notice = ViewBindings.findChildViewById(rootView, id);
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

      // number is a single lookup like keyword and nameCode, so removing it from the layout fails
      // here rather than at any group boundary.
      id = R.id.number;
      FTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pickTime;
      FTextView pickTime = ViewBindings.findChildViewById(rootView, id);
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
      FTextView power = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.produceAddress;
      FTextView produceAddress = ViewBindings.findChildViewById(rootView, id);
      if (produceAddress == null) {
        break missingId;
      }

      // The local is typed FEditText, so the implicit cast on the lookup result is where a view of
      // another class with this id would fail.
      id = R.id.productName;
      FEditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.purity;
      FTextView purity = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shelfDate;
      FTextView shelfDate = ViewBindings.findChildViewById(rootView, id);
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

      // The size group is checked in the order sizeLine, sizeRv, sizeView, matching alphabetical
      // order rather than the RecyclerView-first grouping a reader might expect.
      id = R.id.sizeLine;
      View sizeLine = ViewBindings.findChildViewById(rootView, id);
      if (sizeLine == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment, before the null check runs.
      id = R.id.sizeRv;
      RecyclerView sizeRv = ViewBindings.findChildViewById(rootView, id);
      if (sizeRv == null) {
        break missingId;
      }

      id = R.id.sizeView;
      LinearLayout sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      id = R.id.specific;
      FTextView specific = ViewBindings.findChildViewById(rootView, id);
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
      FTextView survivalRate = ViewBindings.findChildViewById(rootView, id);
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

      // trademark is the last single-id lookup; the remaining checks all belong to the
      // virulenceTime, warrantyDate and weight triples.
      id = R.id.trademark;
      FTextView trademark = ViewBindings.findChildViewById(rootView, id);
      if (trademark == null) {
        break missingId;
      }

      id = R.id.virulenceTime;
      FTextView virulenceTime = ViewBindings.findChildViewById(rootView, id);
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
      FTextView warrantyDate = ViewBindings.findChildViewById(rootView, id);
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
      FTextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightLine;
      View weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      // This is the final check; passing it means every field has a non-null view, which is what
      // the @NonNull annotations on the fields rely on.
      id = R.id.weightView;
      LinearLayout weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // NestedScrollView, so a root of another type that still holds all these ids passes every
      // check above and fails here with ClassCastException.
      return new ProductBasicInfoFragmentBinding((NestedScrollView) rootView, actionPrinciple,
          actionPrincipleLine, actionPrincipleView, bomoSpecific, bomoSpecificLine,
          bomoSpecificView, bomoType, bomoTypeLine, bomoTypeView, breed, breedLine, breedView,
          clarity, clarityLine, clarityView, color, colorLine, colorView, component, componentLine,
          componentView, dosage, dosageLine, dosageView, keyword, moisture, moistureLine,
          moistureView, nameCode, notice, noticeLine, noticeView, number, pickTime, pickTimeLine,
          pickTimeView, power, powerLine, powerView, process, processLine, processView,
          produceAddress, productName, purity, purityLine, purityView, shelfDate, shelfDateLine,
          shelfDateView, sizeLine, sizeRv, sizeView, specific, specificLine, specificView,
          survivalRate, survivalRateLine, survivalRateView, toxicity, toxicityLine, toxicityView,
          trademark, virulenceTime, virulenceTimeLine, virulenceTimeView, warrantyDate,
          warrantyDateLine, warrantyDateView, weight, weightLine, weightView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form; for the example above the name
    // ends in id/actionPrincipleLine.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout missing several views shows them one per
    // failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
