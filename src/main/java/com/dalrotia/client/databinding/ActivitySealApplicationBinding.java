/*
 * Binds the views of the activity_seal_application layout to typed, final fields so callers can
 * read them directly instead of searching the view tree. Callers get an instance through one of
 * the two inflate overloads or by passing an already-inflated view to bind. bind looks up each
 * required id in a fixed order and stops at the first one it cannot find. It then reports that id
 * by its resource name in a NullPointerException. When every lookup succeeds, the private
 * constructor stores the views and getRoot hands back the outermost ConstraintLayout. The only
 * state is the fields, which are written once and never changed afterwards.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCrop;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout. An instance
 * exists only when every id that bind checks was found, so no public field is null. The fields are
 * final and nothing in this class sets them again, so one instance keeps pointing at the same view
 * objects for as long as it is held. Inflating the layout again needs a new instance.
 */
public final class ActivitySealApplicationBinding implements ViewBinding {
  /**
   * Holds the outermost view of the layout, typed as ConstraintLayout because bind casts its
   * argument to that class. The trailing underscore keeps it apart from the public rootView field,
   * which holds a different view: a LinearLayout found by id inside this root. getRoot returns
   * this field, not rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Each public field holds the view found under its matching id, and is set once by the
   * constructor from the values bind collected. Callers read these fields directly. They must not
   * expect them to change if views are later added to or removed from the hierarchy, because
   * nothing here looks them up again.
   */
  @NonNull
  public final FontTextView actDepartment;

  @NonNull
  public final FontTextView actImportance;

  @NonNull
  public final FontTextView addCompanionButton;

  @NonNull
  public final FontTextView addExpenseDetailButton;

  /**
   * Field names follow the layout ids by dropping underscores and capitalising the letter after
   * each one. For example, add_file_ll becomes addFileLl and car_user_recyclerView becomes
   * carUserRecyclerView. Ids already in camel case, such as btnEndDate, keep their spelling.
   * Renaming an id in the layout therefore renames the field, and every caller that reads it must
   * change too.
   */
  @NonNull
  public final LinearLayout addFileLl;

  @NonNull
  public final LinearLayout addPicLl;

  /**
   * Typed as plain TextView rather than FontTextView, like addUserMeet below. The view under
   * add_user only has to be a TextView or a subclass of it. If the layout changes its class to one
   * that is not a TextView, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextView addUserMeet;

  @NonNull
  public final EditText adress;

  /**
   * The Button fields only require a Button or a subclass at each id. Click listeners and enabled
   * state are not set anywhere in this class, so the activity or fragment that owns the binding
   * has to wire them after inflation.
   */
  @NonNull
  public final Button agree;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout baoxiaoLl;

  @NonNull
  public final EditText beizhu;

  @NonNull
  public final FontTextView btnEndDate;

  @NonNull
  public final FontTextView btnStartDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * Switch fields are bound as the framework Switch class. The checked state is whatever the
   * layout or a later caller sets, because bind reads no state from the views it finds.
   */
  @NonNull
  public final Switch caiSwitch;

  @NonNull
  public final FontTextView carName;

  @NonNull
  public final FontTextView carNumber;

  @NonNull
  public final FontTextView carProple;

  @NonNull
  public final FontTextView carStatus;

  @NonNull
  public final Switch carSwitch;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is attached here, so
   * callers must set both before the list can show items.
   */
  @NonNull
  public final RecyclerView carUserRecyclerView;

  @NonNull
  public final LinearLayout chuchaiLl;

  /**
   * Typed as plain View, so any view class placed at company_line passes the lookup. Only its
   * presence is checked. The same holds for the other fields declared as View, such as depLine,
   * spLine and useDateView.
   */
  @NonNull
  public final View companyLine;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final FontTextView dayText;

  @NonNull
  public final EditText days;

  @NonNull
  public final View depLine;

  @NonNull
  public final LinearLayout depLl;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final Switch eatSwitch;

  /**
   * Uses the app's own SelectImageLayoutNoUCrop class. bind only checks that a view exists at
   * end_km_image and that it can be assigned to this type, and it calls nothing on it. The
   * widget's own setup stays with the caller.
   */
  @NonNull
  public final SelectImageLayoutNoUCrop endKmImage;

  @NonNull
  public final ImageView endKmImg;

  @NonNull
  public final FontTextView endKmTip1;

  @NonNull
  public final FontTextView endKmTip2;

  @NonNull
  public final FontTextView endTimeJia;

  @NonNull
  public final FontTextView endTimeMeet;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etDepLindaoName;

  @NonNull
  public final EditText etDestination;

  @NonNull
  public final EditText etEndKm;

  @NonNull
  public final EditText etGuige;

  @NonNull
  public final EditText etItemName;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRecipient;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText expenseAmount1;

  @NonNull
  public final LinearLayout expenseDetailLayout;

  @NonNull
  public final Switch faSwitch;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final FontTextView imageButton;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RecyclerView imgRecyclerViewBaoxiao;

  @NonNull
  public final View importanceLine;

  @NonNull
  public final LinearLayout importanceLl;

  @NonNull
  public final View lindaoLine;

  @NonNull
  public final LinearLayout lindaoLl;

  @NonNull
  public final LinearLayout meetLl;

  @NonNull
  public final EditText meetPeople;

  @NonNull
  public final EditText meetRemarks;

  @NonNull
  public final EditText meetTitle;

  @NonNull
  public final FontTextView nianjiaDays;

  @NonNull
  public final EditText noteCoordination;

  @NonNull
  public final View projectLine;

  @NonNull
  public final LinearLayout projectLl;

  @NonNull
  public final LinearLayout qingjiaLl;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final View reasonLine;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reportLl;

  @NonNull
  public final EditText reson;

  @NonNull
  public final FontTextView returnDatePicker;

  @NonNull
  public final FontTextView roomMeet;

  /**
   * A LinearLayout found by the id rootView somewhere inside the hierarchy. It is not what getRoot
   * returns: that is rootView_, the ConstraintLayout passed to bind. Code that wants the outermost
   * view must use getRoot, not this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectImageLayoutNoUCrop selectImage;

  @NonNull
  public final SelectImageLayoutNoUCrop selectImageBaoxiao;

  @NonNull
  public final EditText severMeet;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final View spLine;

  @NonNull
  public final EditText spinnerItemType;

  @NonNull
  public final FontTextView starTimeJia;

  @NonNull
  public final FontTextView starTimeMeet;

  @NonNull
  public final EditText startKmEt;

  @NonNull
  public final SelectImageLayoutNoUCrop startKmImage;

  @NonNull
  public final ImageView startKmImg;

  @NonNull
  public final View startKmLine;

  @NonNull
  public final LinearLayout startKmLl;

  @NonNull
  public final FontTextView startKmTip1;

  @NonNull
  public final FontTextView startKmTip2;

  @NonNull
  public final LinearLayout switchLl;

  @NonNull
  public final FontTextView timeMeet;

  @NonNull
  public final FontTextView tip1;

  @NonNull
  public final FontTextView tip1Baoxiao;

  @NonNull
  public final FontTextView tip2;

  @NonNull
  public final FontTextView tip2Baoxiao;

  @NonNull
  public final FontTextView tip3;

  @NonNull
  public final FontTextView tip4;

  @NonNull
  public final FontTextView tip5;

  /**
   * Holds a nested binding rather than a view. bind builds it by calling ProvinTopBackBinding.bind
   * on the view found at title_bar. Callers reach the title bar's own views through this object.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final FontTextView toText;

  @NonNull
  public final EditText todayWork;

  @NonNull
  public final EditText tomorrowPlan;

  @NonNull
  public final FontTextView tvApplicant;

  @NonNull
  public final FontTextView tvEmployeeId;

  @NonNull
  public final FontTextView type;

  @NonNull
  public final LinearLayout useCarLl;

  @NonNull
  public final LinearLayout useDateLl;

  @NonNull
  public final FontTextView useDatePicker;

  @NonNull
  public final View useDateView;

  @NonNull
  public final View userLine;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final RecyclerView userRecyclerViewMeet;

  @NonNull
  public final LinearLayout wenButton;

  @NonNull
  public final FontTextView wenDate;

  @NonNull
  public final FontTextView wenDeadline;

  @NonNull
  public final EditText wenDocId;

  @NonNull
  public final EditText wenDocOrg;

  @NonNull
  public final FontTextView wenDocType;

  @NonNull
  public final FontTextView wenImportance;

  @NonNull
  public final LinearLayout wenLl;

  @NonNull
  public final RecyclerView wenPdfRecyclerView;

  @NonNull
  public final EditText wenReasonEdit;

  @NonNull
  public final LinearLayout wenReasonLl;

  @NonNull
  public final EditText wenSourceDocId1;

  @NonNull
  public final EditText wenSourceDocId2;

  @NonNull
  public final EditText wenSourceNian;

  @NonNull
  public final FontTextView wenTip1;

  @NonNull
  public final FontTextView wenTip2;

  @NonNull
  public final EditText wenTitle;

  @NonNull
  public final EditText workContent1;

  @NonNull
  public final LinearLayout xiaohaoGuigeLl;

  @NonNull
  public final LinearLayout xiaohaoLl;

  @NonNull
  public final LinearLayout xiaohaoRenLl;

  @NonNull
  public final EditText youKl;

  @NonNull
  public final View youLine;

  @NonNull
  public final LinearLayout youLl;

  @NonNull
  public final LinearLayout zhangLl;

  /**
   * Last field in declaration order. The fields run in the same alphabetical-by-id order as the
   * lookups in bind and the constructor parameters, which makes it easier to check that the three
   * lists stay lined up when one is edited.
   */
  @NonNull
  public final RecyclerView zipRecyclerView;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null. Many parameters share a type, for example dozens of EditText and
   * FontTextView arguments. The compiler would not catch two of them being swapped at the call
   * site, so the order here must match the argument list in bind exactly.
   */
  private ActivitySealApplicationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FontTextView actDepartment, @NonNull FontTextView actImportance,
      @NonNull FontTextView addCompanionButton, @NonNull FontTextView addExpenseDetailButton,
      @NonNull LinearLayout addFileLl, @NonNull LinearLayout addPicLl, @NonNull TextView addUser,
      @NonNull TextView addUserMeet, @NonNull EditText adress, @NonNull Button agree,
      @NonNull Button applyButton, @NonNull Button back, @NonNull LinearLayout baoxiaoLl,
      @NonNull EditText beizhu, @NonNull FontTextView btnEndDate, @NonNull FontTextView btnStartDate,
      @NonNull Button btnSubmit, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull Switch caiSwitch,
      @NonNull FontTextView carName, @NonNull FontTextView carNumber, @NonNull FontTextView carProple,
      @NonNull FontTextView carStatus, @NonNull Switch carSwitch,
      @NonNull RecyclerView carUserRecyclerView, @NonNull LinearLayout chuchaiLl,
      @NonNull View companyLine, @NonNull LinearLayout companyLl, @NonNull FontTextView dayText,
      @NonNull EditText days, @NonNull View depLine, @NonNull LinearLayout depLl,
      @NonNull LinearLayout detailLayout, @NonNull Switch eatSwitch,
      @NonNull SelectImageLayoutNoUCrop endKmImage, @NonNull ImageView endKmImg,
      @NonNull FontTextView endKmTip1, @NonNull FontTextView endKmTip2,
      @NonNull FontTextView endTimeJia, @NonNull FontTextView endTimeMeet, @NonNull EditText etCity,
      @NonNull EditText etCompanyName, @NonNull EditText etDays,
      @NonNull EditText etDepLindaoName, @NonNull EditText etDestination, @NonNull EditText etEndKm,
      @NonNull EditText etGuige, @NonNull EditText etItemName, @NonNull EditText etProjectName,
      @NonNull EditText etQuantity, @NonNull EditText etReason, @NonNull EditText etRecipient,
      @NonNull EditText etRemarks, @NonNull EditText expenseAmount1,
      @NonNull LinearLayout expenseDetailLayout, @NonNull Switch faSwitch,
      @NonNull RecyclerView fileRecyclerView, @NonNull FontTextView imageButton,
      @NonNull RecyclerView imgRecyclerView, @NonNull RecyclerView imgRecyclerViewBaoxiao,
      @NonNull View importanceLine, @NonNull LinearLayout importanceLl, @NonNull View lindaoLine,
      @NonNull LinearLayout lindaoLl, @NonNull LinearLayout meetLl, @NonNull EditText meetPeople,
      @NonNull EditText meetRemarks, @NonNull EditText meetTitle, @NonNull FontTextView nianjiaDays,
      @NonNull EditText noteCoordination, @NonNull View projectLine,
      @NonNull LinearLayout projectLl, @NonNull LinearLayout qingjiaLl,
      @NonNull EditText reasonEditText, @NonNull View reasonLine, @NonNull LinearLayout reasonLl,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout reportLl, @NonNull EditText reson,
      @NonNull FontTextView returnDatePicker, @NonNull FontTextView roomMeet,
      @NonNull LinearLayout rootView, @NonNull SelectImageLayoutNoUCrop selectImage,
      @NonNull SelectImageLayoutNoUCrop selectImageBaoxiao, @NonNull EditText severMeet,
      @NonNull LinearLayout spLayout, @NonNull View spLine, @NonNull EditText spinnerItemType,
      @NonNull FontTextView starTimeJia, @NonNull FontTextView starTimeMeet,
      @NonNull EditText startKmEt, @NonNull SelectImageLayoutNoUCrop startKmImage,
      @NonNull ImageView startKmImg, @NonNull View startKmLine, @NonNull LinearLayout startKmLl,
      @NonNull FontTextView startKmTip1, @NonNull FontTextView startKmTip2,
      @NonNull LinearLayout switchLl, @NonNull FontTextView timeMeet, @NonNull FontTextView tip1,
      @NonNull FontTextView tip1Baoxiao, @NonNull FontTextView tip2,
      @NonNull FontTextView tip2Baoxiao, @NonNull FontTextView tip3, @NonNull FontTextView tip4,
      @NonNull FontTextView tip5, @NonNull ProvinTopBackBinding titleBar,
      @NonNull FontTextView toText, @NonNull EditText todayWork, @NonNull EditText tomorrowPlan,
      @NonNull FontTextView tvApplicant, @NonNull FontTextView tvEmployeeId,
      @NonNull FontTextView type, @NonNull LinearLayout useCarLl, @NonNull LinearLayout useDateLl,
      @NonNull FontTextView useDatePicker, @NonNull View useDateView, @NonNull View userLine,
      @NonNull LinearLayout userLl, @NonNull RecyclerView userRecyclerView,
      @NonNull RecyclerView userRecyclerViewMeet, @NonNull LinearLayout wenButton,
      @NonNull FontTextView wenDate, @NonNull FontTextView wenDeadline, @NonNull EditText wenDocId,
      @NonNull EditText wenDocOrg, @NonNull FontTextView wenDocType,
      @NonNull FontTextView wenImportance, @NonNull LinearLayout wenLl,
      @NonNull RecyclerView wenPdfRecyclerView, @NonNull EditText wenReasonEdit,
      @NonNull LinearLayout wenReasonLl, @NonNull EditText wenSourceDocId1,
      @NonNull EditText wenSourceDocId2, @NonNull EditText wenSourceNian,
      @NonNull FontTextView wenTip1, @NonNull FontTextView wenTip2, @NonNull EditText wenTitle,
      @NonNull EditText workContent1, @NonNull LinearLayout xiaohaoGuigeLl,
      @NonNull LinearLayout xiaohaoLl, @NonNull LinearLayout xiaohaoRenLl,
      @NonNull EditText youKl, @NonNull View youLine, @NonNull LinearLayout youLl,
      @NonNull LinearLayout zhangLl, @NonNull RecyclerView zipRecyclerView) {
    // Stores the root passed in by bind. The assignments below copy each parameter into the field
    // of the same name, and they do no checks, casts or further lookups.
    this.rootView_ = rootView_;
    this.actDepartment = actDepartment;
    this.actImportance = actImportance;
    this.addCompanionButton = addCompanionButton;
    this.addExpenseDetailButton = addExpenseDetailButton;
    this.addFileLl = addFileLl;
    this.addPicLl = addPicLl;
    this.addUser = addUser;
    this.addUserMeet = addUserMeet;
    this.adress = adress;
    this.agree = agree;
    this.applyButton = applyButton;
    this.back = back;
    this.baoxiaoLl = baoxiaoLl;
    this.beizhu = beizhu;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.btnSubmit = btnSubmit;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.caiSwitch = caiSwitch;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carProple = carProple;
    this.carStatus = carStatus;
    this.carSwitch = carSwitch;
    this.carUserRecyclerView = carUserRecyclerView;
    this.chuchaiLl = chuchaiLl;
    this.companyLine = companyLine;
    this.companyLl = companyLl;
    this.dayText = dayText;
    this.days = days;
    this.depLine = depLine;
    this.depLl = depLl;
    this.detailLayout = detailLayout;
    this.eatSwitch = eatSwitch;
    this.endKmImage = endKmImage;
    this.endKmImg = endKmImg;
    this.endKmTip1 = endKmTip1;
    this.endKmTip2 = endKmTip2;
    this.endTimeJia = endTimeJia;
    this.endTimeMeet = endTimeMeet;
    this.etCity = etCity;
    this.etCompanyName = etCompanyName;
    this.etDays = etDays;
    this.etDepLindaoName = etDepLindaoName;
    this.etDestination = etDestination;
    this.etEndKm = etEndKm;
    this.etGuige = etGuige;
    this.etItemName = etItemName;
    this.etProjectName = etProjectName;
    this.etQuantity = etQuantity;
    this.etReason = etReason;
    this.etRecipient = etRecipient;
    this.etRemarks = etRemarks;
    this.expenseAmount1 = expenseAmount1;
    this.expenseDetailLayout = expenseDetailLayout;
    this.faSwitch = faSwitch;
    this.fileRecyclerView = fileRecyclerView;
    this.imageButton = imageButton;
    this.imgRecyclerView = imgRecyclerView;
    this.imgRecyclerViewBaoxiao = imgRecyclerViewBaoxiao;
    this.importanceLine = importanceLine;
    this.importanceLl = importanceLl;
    this.lindaoLine = lindaoLine;
    this.lindaoLl = lindaoLl;
    this.meetLl = meetLl;
    this.meetPeople = meetPeople;
    this.meetRemarks = meetRemarks;
    this.meetTitle = meetTitle;
    this.nianjiaDays = nianjiaDays;
    this.noteCoordination = noteCoordination;
    this.projectLine = projectLine;
    this.projectLl = projectLl;
    this.qingjiaLl = qingjiaLl;
    this.reasonEditText = reasonEditText;
    this.reasonLine = reasonLine;
    this.reasonLl = reasonLl;
    this.recyclerView = recyclerView;
    this.reportLl = reportLl;
    this.reson = reson;
    this.returnDatePicker = returnDatePicker;
    this.roomMeet = roomMeet;
    // Here the rootView parameter is the inner LinearLayout that bind found under the id rootView,
    // which it called rootView1 locally. It is not the outer root; that one is already stored in
    // rootView_ above.
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.selectImageBaoxiao = selectImageBaoxiao;
    this.severMeet = severMeet;
    this.spLayout = spLayout;
    this.spLine = spLine;
    this.spinnerItemType = spinnerItemType;
    this.starTimeJia = starTimeJia;
    this.starTimeMeet = starTimeMeet;
    this.startKmEt = startKmEt;
    this.startKmImage = startKmImage;
    this.startKmImg = startKmImg;
    this.startKmLine = startKmLine;
    this.startKmLl = startKmLl;
    this.startKmTip1 = startKmTip1;
    this.startKmTip2 = startKmTip2;
    this.switchLl = switchLl;
    this.timeMeet = timeMeet;
    this.tip1 = tip1;
    this.tip1Baoxiao = tip1Baoxiao;
    this.tip2 = tip2;
    this.tip2Baoxiao = tip2Baoxiao;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    // Stores the nested title bar binding that bind built from the title_bar view, not the raw
    // view itself.
    this.titleBar = titleBar;
    this.toText = toText;
    this.todayWork = todayWork;
    this.tomorrowPlan = tomorrowPlan;
    this.tvApplicant = tvApplicant;
    this.tvEmployeeId = tvEmployeeId;
    this.type = type;
    this.useCarLl = useCarLl;
    this.useDateLl = useDateLl;
    this.useDatePicker = useDatePicker;
    this.useDateView = useDateView;
    this.userLine = userLine;
    this.userLl = userLl;
    this.userRecyclerView = userRecyclerView;
    this.userRecyclerViewMeet = userRecyclerViewMeet;
    this.wenButton = wenButton;
    this.wenDate = wenDate;
    this.wenDeadline = wenDeadline;
    this.wenDocId = wenDocId;
    this.wenDocOrg = wenDocOrg;
    this.wenDocType = wenDocType;
    this.wenImportance = wenImportance;
    this.wenLl = wenLl;
    this.wenPdfRecyclerView = wenPdfRecyclerView;
    this.wenReasonEdit = wenReasonEdit;
    this.wenReasonLl = wenReasonLl;
    this.wenSourceDocId1 = wenSourceDocId1;
    this.wenSourceDocId2 = wenSourceDocId2;
    this.wenSourceNian = wenSourceNian;
    this.wenTip1 = wenTip1;
    this.wenTip2 = wenTip2;
    this.wenTitle = wenTitle;
    this.workContent1 = workContent1;
    this.xiaohaoGuigeLl = xiaohaoGuigeLl;
    this.xiaohaoLl = xiaohaoLl;
    this.xiaohaoRenLl = xiaohaoRenLl;
    this.youKl = youKl;
    this.youLine = youLine;
    this.youLl = youLl;
    this.zhangLl = zhangLl;
    // Last assignment. After it the instance is complete and every field refers to a view inside
    // the hierarchy rooted at rootView_.
    this.zipRecyclerView = zipRecyclerView;
  }

  /**
   * Satisfies ViewBinding.getRoot. The result is typed as ConstraintLayout rather than View, so
   * callers can use constraint-specific methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the same object given to bind, which is the view inflate produced or the view
    // a caller bound by hand.
    return rootView_;
  }

  /**
   * Convenience overload for an activity that sets the result's root as its content view. It
   * inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivitySealApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root has no parent to build its layout parameters
    // from. This suits setContentView but not insertion into an existing container, where the
    // three-argument overload with a real parent should be used.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_seal_application and binds it. The parent is used for layout parameters, and
   * attachToParent decides whether the new root is added to it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly below. A null parent with
   * true fails there with a NullPointerException before any lookup runs.
   */
  @NonNull
  public static ActivitySealApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to attach. With
    // attachToRoot true, LayoutInflater returns the parent instead of the layout's own root. bind
    // would then search and cast the wrong view. Passing false keeps root as the layout's top view
    // while the parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_seal_application, parent, false);
    // Attaching is done by hand here so the return value above stays the layout root. When
    // attachToParent is false, the caller owns adding getRoot to a container later.
    if (attachToParent) {
      // Adds the root at the end of the parent's children using the layout parameters produced
      // during inflation.
      parent.addView(root);
    }
    // Lookups run after attaching. If a required id is missing, the exception from bind is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated, for example one returned by a fragment's inflater. It
   * fills every field by searching that view's subtree. The argument must be a ConstraintLayout,
   * because it is cast to that class when the binding is built. Every id checked below must be
   * present, or a NullPointerException naming the first missing id is thrown and no binding is
   * returned.
   */
  @NonNull
  public static ActivitySealApplicationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The code after the block reads it to build the error message.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out of it, which skips the
    // return at its end and falls through to the throw below. The labeled break keeps the long run
    // of lookups flat instead of nesting a branch for each one. Only the first missing id is ever
    // reported.
    missingId: {
      // Before each lookup, id is set to the resource being searched for, so that a break right
      // after it leaves the correct id behind. A new lookup added to this block must follow the
      // same pattern, assigning id first, or a failure would report the previous id.
      id = R.id.act_department;
      // findViewById searches rootView itself and its descendants and returns null when no view
      // has the id. Its generic return type is cast implicitly to the declared local type. A view
      // that exists but has an unrelated class causes a ClassCastException here instead of the
      // null path. If several views share one id, only one of them is returned.
      FontTextView actDepartment = rootView.findViewById(id);
      if (actDepartment == null) {
        // Example: if the layout has no act_department view, id still holds R.id.act_department,
        // the break skips every later lookup, and the message built below names act_department.
        // None of the views found so far are kept.
        break missingId;
      }

      id = R.id.act_importance;
      FontTextView actImportance = rootView.findViewById(id);
      if (actImportance == null) {
        break missingId;
      }

      id = R.id.addCompanionButton;
      FontTextView addCompanionButton = rootView.findViewById(id);
      if (addCompanionButton == null) {
        break missingId;
      }

      id = R.id.addExpenseDetailButton;
      FontTextView addExpenseDetailButton = rootView.findViewById(id);
      if (addExpenseDetailButton == null) {
        break missingId;
      }

      id = R.id.add_file_ll;
      LinearLayout addFileLl = rootView.findViewById(id);
      if (addFileLl == null) {
        break missingId;
      }

      id = R.id.add_pic_ll;
      LinearLayout addPicLl = rootView.findViewById(id);
      if (addPicLl == null) {
        break missingId;
      }

      id = R.id.add_user;
      // This local is declared TextView, matching the addUser field and the constructor parameter.
      // If the field type changes, all three places must change together.
      TextView addUser = rootView.findViewById(id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.add_user_meet;
      TextView addUserMeet = rootView.findViewById(id);
      if (addUserMeet == null) {
        break missingId;
      }

      id = R.id.adress;
      EditText adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.baoxiao_ll;
      LinearLayout baoxiaoLl = rootView.findViewById(id);
      if (baoxiaoLl == null) {
        break missingId;
      }

      id = R.id.beizhu;
      EditText beizhu = rootView.findViewById(id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.btnEndDate;
      FontTextView btnEndDate = rootView.findViewById(id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      FontTextView btnStartDate = rootView.findViewById(id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.cai_switch;
      Switch caiSwitch = rootView.findViewById(id);
      if (caiSwitch == null) {
        break missingId;
      }

      id = R.id.car_name;
      FontTextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_number;
      FontTextView carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_prople;
      FontTextView carProple = rootView.findViewById(id);
      if (carProple == null) {
        break missingId;
      }

      id = R.id.car_status;
      FontTextView carStatus = rootView.findViewById(id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.car_switch;
      Switch carSwitch = rootView.findViewById(id);
      if (carSwitch == null) {
        break missingId;
      }

      // RecyclerView lookups only fetch the view. Nothing in bind calls any method on it, so its
      // contents stay empty until the caller attaches an adapter.
      id = R.id.car_user_recyclerView;
      RecyclerView carUserRecyclerView = rootView.findViewById(id);
      if (carUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.chuchai_ll;
      LinearLayout chuchaiLl = rootView.findViewById(id);
      if (chuchaiLl == null) {
        break missingId;
      }

      id = R.id.company_line;
      View companyLine = rootView.findViewById(id);
      if (companyLine == null) {
        break missingId;
      }

      id = R.id.company_ll;
      LinearLayout companyLl = rootView.findViewById(id);
      if (companyLl == null) {
        break missingId;
      }

      id = R.id.day_text;
      FontTextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.days;
      EditText days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.dep_line;
      View depLine = rootView.findViewById(id);
      if (depLine == null) {
        break missingId;
      }

      id = R.id.dep_ll;
      LinearLayout depLl = rootView.findViewById(id);
      if (depLl == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.eat_switch;
      Switch eatSwitch = rootView.findViewById(id);
      if (eatSwitch == null) {
        break missingId;
      }

      // A custom widget is fetched the same way as a framework view. The cast to
      // SelectImageLayoutNoUCrop needs the layout to declare that class, or a subclass, at
      // end_km_image.
      id = R.id.end_km_image;
      SelectImageLayoutNoUCrop endKmImage = rootView.findViewById(id);
      if (endKmImage == null) {
        break missingId;
      }

      id = R.id.end_km_img;
      ImageView endKmImg = rootView.findViewById(id);
      if (endKmImg == null) {
        break missingId;
      }

      id = R.id.end_km_tip1;
      FontTextView endKmTip1 = rootView.findViewById(id);
      if (endKmTip1 == null) {
        break missingId;
      }

      id = R.id.end_km_tip2;
      FontTextView endKmTip2 = rootView.findViewById(id);
      if (endKmTip2 == null) {
        break missingId;
      }

      id = R.id.end_time_jia;
      FontTextView endTimeJia = rootView.findViewById(id);
      if (endTimeJia == null) {
        break missingId;
      }

      id = R.id.end_time_meet;
      FontTextView endTimeMeet = rootView.findViewById(id);
      if (endTimeMeet == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etDays;
      EditText etDays = rootView.findViewById(id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.et_dep_lindao_name;
      EditText etDepLindaoName = rootView.findViewById(id);
      if (etDepLindaoName == null) {
        break missingId;
      }

      id = R.id.etDestination;
      EditText etDestination = rootView.findViewById(id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.et_end_km;
      EditText etEndKm = rootView.findViewById(id);
      if (etEndKm == null) {
        break missingId;
      }

      id = R.id.et_guige;
      EditText etGuige = rootView.findViewById(id);
      if (etGuige == null) {
        break missingId;
      }

      id = R.id.et_item_name;
      EditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_recipient;
      EditText etRecipient = rootView.findViewById(id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.expenseAmount1;
      EditText expenseAmount1 = rootView.findViewById(id);
      if (expenseAmount1 == null) {
        break missingId;
      }

      id = R.id.expenseDetailLayout;
      LinearLayout expenseDetailLayout = rootView.findViewById(id);
      if (expenseDetailLayout == null) {
        break missingId;
      }

      id = R.id.fa_switch;
      Switch faSwitch = rootView.findViewById(id);
      if (faSwitch == null) {
        break missingId;
      }

      id = R.id.file_recyclerView;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_button;
      FontTextView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.img_recyclerView;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_recyclerView_baoxiao;
      RecyclerView imgRecyclerViewBaoxiao = rootView.findViewById(id);
      if (imgRecyclerViewBaoxiao == null) {
        break missingId;
      }

      id = R.id.importance_line;
      View importanceLine = rootView.findViewById(id);
      if (importanceLine == null) {
        break missingId;
      }

      id = R.id.importance_ll;
      LinearLayout importanceLl = rootView.findViewById(id);
      if (importanceLl == null) {
        break missingId;
      }

      id = R.id.lindao_line;
      View lindaoLine = rootView.findViewById(id);
      if (lindaoLine == null) {
        break missingId;
      }

      id = R.id.lindao_ll;
      LinearLayout lindaoLl = rootView.findViewById(id);
      if (lindaoLl == null) {
        break missingId;
      }

      id = R.id.meet_ll;
      LinearLayout meetLl = rootView.findViewById(id);
      if (meetLl == null) {
        break missingId;
      }

      id = R.id.meet_people;
      EditText meetPeople = rootView.findViewById(id);
      if (meetPeople == null) {
        break missingId;
      }

      id = R.id.meet_remarks;
      EditText meetRemarks = rootView.findViewById(id);
      if (meetRemarks == null) {
        break missingId;
      }

      id = R.id.meet_title;
      EditText meetTitle = rootView.findViewById(id);
      if (meetTitle == null) {
        break missingId;
      }

      id = R.id.nianjia_days;
      FontTextView nianjiaDays = rootView.findViewById(id);
      if (nianjiaDays == null) {
        break missingId;
      }

      id = R.id.note_coordination;
      EditText noteCoordination = rootView.findViewById(id);
      if (noteCoordination == null) {
        break missingId;
      }

      id = R.id.project_line;
      View projectLine = rootView.findViewById(id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.project_ll;
      LinearLayout projectLl = rootView.findViewById(id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.qingjia_ll;
      LinearLayout qingjiaLl = rootView.findViewById(id);
      if (qingjiaLl == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      EditText reasonEditText = rootView.findViewById(id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.reason_line;
      View reasonLine = rootView.findViewById(id);
      if (reasonLine == null) {
        break missingId;
      }

      id = R.id.reason_ll;
      LinearLayout reasonLl = rootView.findViewById(id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_ll;
      LinearLayout reportLl = rootView.findViewById(id);
      if (reportLl == null) {
        break missingId;
      }

      id = R.id.reson;
      EditText reson = rootView.findViewById(id);
      if (reson == null) {
        break missingId;
      }

      id = R.id.returnDatePicker;
      FontTextView returnDatePicker = rootView.findViewById(id);
      if (returnDatePicker == null) {
        break missingId;
      }

      id = R.id.room_meet;
      FontTextView roomMeet = rootView.findViewById(id);
      if (roomMeet == null) {
        break missingId;
      }

      // The id rootView is the same as the method parameter's name, so this local is named
      // rootView1. It is searched for inside the parameter's subtree like any other id, and is
      // passed to the constructor's rootView slot.
      id = R.id.rootView;
      // If the parameter itself carried the id rootView, findViewById would return the parameter
      // itself. Here it is typed LinearLayout, while the parameter is later cast to
      // ConstraintLayout, so both cannot hold for one view. The layout therefore needs a separate
      // LinearLayout with that id.
      LinearLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.select_image;
      SelectImageLayoutNoUCrop selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_image_baoxiao;
      SelectImageLayoutNoUCrop selectImageBaoxiao = rootView.findViewById(id);
      if (selectImageBaoxiao == null) {
        break missingId;
      }

      id = R.id.sever_meet;
      EditText severMeet = rootView.findViewById(id);
      if (severMeet == null) {
        break missingId;
      }

      id = R.id.sp_layout;
      LinearLayout spLayout = rootView.findViewById(id);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.sp_line;
      View spLine = rootView.findViewById(id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.spinner_item_type;
      EditText spinnerItemType = rootView.findViewById(id);
      if (spinnerItemType == null) {
        break missingId;
      }

      id = R.id.star_time_jia;
      FontTextView starTimeJia = rootView.findViewById(id);
      if (starTimeJia == null) {
        break missingId;
      }

      id = R.id.star_time_meet;
      FontTextView starTimeMeet = rootView.findViewById(id);
      if (starTimeMeet == null) {
        break missingId;
      }

      id = R.id.start_km_et;
      EditText startKmEt = rootView.findViewById(id);
      if (startKmEt == null) {
        break missingId;
      }

      id = R.id.start_km_image;
      SelectImageLayoutNoUCrop startKmImage = rootView.findViewById(id);
      if (startKmImage == null) {
        break missingId;
      }

      id = R.id.start_km_img;
      ImageView startKmImg = rootView.findViewById(id);
      if (startKmImg == null) {
        break missingId;
      }

      id = R.id.start_km_line;
      View startKmLine = rootView.findViewById(id);
      if (startKmLine == null) {
        break missingId;
      }

      id = R.id.start_km_ll;
      LinearLayout startKmLl = rootView.findViewById(id);
      if (startKmLl == null) {
        break missingId;
      }

      id = R.id.start_km_tip1;
      FontTextView startKmTip1 = rootView.findViewById(id);
      if (startKmTip1 == null) {
        break missingId;
      }

      id = R.id.start_km_tip2;
      FontTextView startKmTip2 = rootView.findViewById(id);
      if (startKmTip2 == null) {
        break missingId;
      }

      id = R.id.switch_ll;
      LinearLayout switchLl = rootView.findViewById(id);
      if (switchLl == null) {
        break missingId;
      }

      id = R.id.time_meet;
      FontTextView timeMeet = rootView.findViewById(id);
      if (timeMeet == null) {
        break missingId;
      }

      id = R.id.tip1;
      FontTextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip1_baoxiao;
      FontTextView tip1Baoxiao = rootView.findViewById(id);
      if (tip1Baoxiao == null) {
        break missingId;
      }

      id = R.id.tip2;
      FontTextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip2_baoxiao;
      FontTextView tip2Baoxiao = rootView.findViewById(id);
      if (tip2Baoxiao == null) {
        break missingId;
      }

      id = R.id.tip3;
      FontTextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      FontTextView tip4 = rootView.findViewById(id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip5;
      FontTextView tip5 = rootView.findViewById(id);
      if (tip5 == null) {
        break missingId;
      }

      // The title bar is first found as a plain View, since only its presence is checked at this
      // point. Its content is bound in the next step.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Any failure inside ProvinTopBackBinding.bind propagates out of this method, not through
      // the missingId exit, so its message comes from that class and not from the throw below.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      // Lookups resume after the nested binding. The error message for a later missing id is
      // unaffected by the title bar, because id is reassigned before each lookup.
      id = R.id.to_text;
      FontTextView toText = rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.today_work;
      EditText todayWork = rootView.findViewById(id);
      if (todayWork == null) {
        break missingId;
      }

      id = R.id.tomorrow_plan;
      EditText tomorrowPlan = rootView.findViewById(id);
      if (tomorrowPlan == null) {
        break missingId;
      }

      id = R.id.tv_applicant;
      FontTextView tvApplicant = rootView.findViewById(id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.tv_employee_id;
      FontTextView tvEmployeeId = rootView.findViewById(id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.type;
      FontTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.use_car_ll;
      LinearLayout useCarLl = rootView.findViewById(id);
      if (useCarLl == null) {
        break missingId;
      }

      id = R.id.useDate_ll;
      LinearLayout useDateLl = rootView.findViewById(id);
      if (useDateLl == null) {
        break missingId;
      }

      id = R.id.useDatePicker;
      FontTextView useDatePicker = rootView.findViewById(id);
      if (useDatePicker == null) {
        break missingId;
      }

      id = R.id.useDate_view;
      View useDateView = rootView.findViewById(id);
      if (useDateView == null) {
        break missingId;
      }

      id = R.id.user_line;
      View userLine = rootView.findViewById(id);
      if (userLine == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_recyclerView_meet;
      RecyclerView userRecyclerViewMeet = rootView.findViewById(id);
      if (userRecyclerViewMeet == null) {
        break missingId;
      }

      id = R.id.wen_button;
      LinearLayout wenButton = rootView.findViewById(id);
      if (wenButton == null) {
        break missingId;
      }

      id = R.id.wen_date;
      FontTextView wenDate = rootView.findViewById(id);
      if (wenDate == null) {
        break missingId;
      }

      id = R.id.wen_Deadline;
      FontTextView wenDeadline = rootView.findViewById(id);
      if (wenDeadline == null) {
        break missingId;
      }

      id = R.id.wen_docId;
      EditText wenDocId = rootView.findViewById(id);
      if (wenDocId == null) {
        break missingId;
      }

      id = R.id.wen_DocOrg;
      EditText wenDocOrg = rootView.findViewById(id);
      if (wenDocOrg == null) {
        break missingId;
      }

      id = R.id.wen_docType;
      FontTextView wenDocType = rootView.findViewById(id);
      if (wenDocType == null) {
        break missingId;
      }

      id = R.id.wen_importance;
      FontTextView wenImportance = rootView.findViewById(id);
      if (wenImportance == null) {
        break missingId;
      }

      id = R.id.wen_ll;
      LinearLayout wenLl = rootView.findViewById(id);
      if (wenLl == null) {
        break missingId;
      }

      id = R.id.wen_pdf_recyclerView;
      RecyclerView wenPdfRecyclerView = rootView.findViewById(id);
      if (wenPdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.wen_reason_edit;
      EditText wenReasonEdit = rootView.findViewById(id);
      if (wenReasonEdit == null) {
        break missingId;
      }

      id = R.id.wen_reason_ll;
      LinearLayout wenReasonLl = rootView.findViewById(id);
      if (wenReasonLl == null) {
        break missingId;
      }

      id = R.id.wen_sourceDocId1;
      EditText wenSourceDocId1 = rootView.findViewById(id);
      if (wenSourceDocId1 == null) {
        break missingId;
      }

      id = R.id.wen_sourceDocId2;
      EditText wenSourceDocId2 = rootView.findViewById(id);
      if (wenSourceDocId2 == null) {
        break missingId;
      }

      id = R.id.wen_source_nian;
      EditText wenSourceNian = rootView.findViewById(id);
      if (wenSourceNian == null) {
        break missingId;
      }

      id = R.id.wen_tip1;
      FontTextView wenTip1 = rootView.findViewById(id);
      if (wenTip1 == null) {
        break missingId;
      }

      id = R.id.wen_tip2;
      FontTextView wenTip2 = rootView.findViewById(id);
      if (wenTip2 == null) {
        break missingId;
      }

      id = R.id.wen_title;
      EditText wenTitle = rootView.findViewById(id);
      if (wenTitle == null) {
        break missingId;
      }

      id = R.id.workContent1;
      EditText workContent1 = rootView.findViewById(id);
      if (workContent1 == null) {
        break missingId;
      }

      id = R.id.xiaohao_guige_ll;
      LinearLayout xiaohaoGuigeLl = rootView.findViewById(id);
      if (xiaohaoGuigeLl == null) {
        break missingId;
      }

      id = R.id.xiaohao_ll;
      LinearLayout xiaohaoLl = rootView.findViewById(id);
      if (xiaohaoLl == null) {
        break missingId;
      }

      id = R.id.xiaohao_ren_ll;
      LinearLayout xiaohaoRenLl = rootView.findViewById(id);
      if (xiaohaoRenLl == null) {
        break missingId;
      }

      id = R.id.you_kl;
      EditText youKl = rootView.findViewById(id);
      if (youKl == null) {
        break missingId;
      }

      id = R.id.you_line;
      View youLine = rootView.findViewById(id);
      if (youLine == null) {
        break missingId;
      }

      id = R.id.you_ll;
      LinearLayout youLl = rootView.findViewById(id);
      if (youLl == null) {
        break missingId;
      }

      id = R.id.zhang_ll;
      LinearLayout zhangLl = rootView.findViewById(id);
      if (zhangLl == null) {
        break missingId;
      }

      // Last required lookup. When it succeeds, every local needed by the constructor is non-null,
      // and control reaches the return instead of the throw.
      id = R.id.zip_recyclerView;
      RecyclerView zipRecyclerView = rootView.findViewById(id);
      if (zipRecyclerView == null) {
        break missingId;
      }

      // Reached only when no break fired. The parameter is cast to ConstraintLayout here, after
      // all the lookups, so a root of another class fails with a ClassCastException only once
      // every id has been found. The nested title bar binding goes in the slot for titleBar, and
      // rootView1 goes in the slot for rootView.
      return new ActivitySealApplicationBinding((ConstraintLayout) rootView, actDepartment,
          actImportance, addCompanionButton, addExpenseDetailButton, addFileLl, addPicLl, addUser,
          addUserMeet, adress, agree, applyButton, back, baoxiaoLl, beizhu, btnEndDate,
          btnStartDate, btnSubmit, button1, button2, button3, button4, caiSwitch, carName,
          carNumber, carProple, carStatus, carSwitch, carUserRecyclerView, chuchaiLl, companyLine,
          companyLl, dayText, days, depLine, depLl, detailLayout, eatSwitch, endKmImage, endKmImg,
          endKmTip1, endKmTip2, endTimeJia, endTimeMeet, etCity, etCompanyName, etDays,
          etDepLindaoName, etDestination, etEndKm, etGuige, etItemName, etProjectName, etQuantity,
          etReason, etRecipient, etRemarks, expenseAmount1, expenseDetailLayout, faSwitch,
          fileRecyclerView, imageButton, imgRecyclerView, imgRecyclerViewBaoxiao, importanceLine,
          importanceLl, lindaoLine, lindaoLl, meetLl, meetPeople, meetRemarks, meetTitle,
          nianjiaDays, noteCoordination, projectLine, projectLl, qingjiaLl, reasonEditText,
          reasonLine, reasonLl, recyclerView, reportLl, reson, returnDatePicker, roomMeet,
          rootView1, selectImage, selectImageBaoxiao, severMeet, spLayout, spLine,
          spinnerItemType, starTimeJia, starTimeMeet, startKmEt, startKmImage, startKmImg,
          startKmLine, startKmLl, startKmTip1, startKmTip2, switchLl, timeMeet, tip1, tip1Baoxiao,
          tip2, tip2Baoxiao, tip3, tip4, tip5, binding_titleBar, toText, todayWork, tomorrowPlan,
          tvApplicant, tvEmployeeId, type, useCarLl, useDateLl, useDatePicker, useDateView,
          userLine, userLl, userRecyclerView, userRecyclerViewMeet, wenButton, wenDate, wenDeadline,
          wenDocId, wenDocOrg, wenDocType, wenImportance, wenLl, wenPdfRecyclerView, wenReasonEdit,
          wenReasonLl, wenSourceDocId1, wenSourceDocId2, wenSourceNian, wenTip1, wenTip2, wenTitle,
          workContent1, xiaohaoGuigeLl, xiaohaoLl, xiaohaoRenLl, youKl, youLine, youLl, zhangLl,
          zipRecyclerView);
    }
    // Only reachable through a break, so id holds the id that was not found. getResourceName turns
    // the number into a readable name of the form package:id/entry. Example: a missing tip3 view
    // produces a name ending in id/tip3.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose with the readable id, rather than returning a
    // binding with a null field. Callers that catch it know the layout is missing a required view,
    // and the message tells them which id to check first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
