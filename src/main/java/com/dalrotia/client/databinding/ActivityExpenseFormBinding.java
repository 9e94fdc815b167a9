/*
 * Binds the expense-form layout, whose root is a ScrollView. inflate passes the new tree to bind,
 * which checks fourteen ids in a fixed order. One of those ids is an included title bar: its view
 * is handed on to ProvinTopBackBinding.bind, so the titleBar field holds that nested binding
 * rather than a plain view. If any required view is absent, bind throws with the name of the first
 * one it found missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityExpenseFormBinding implements ViewBinding {
  /**
   * Private root, of type ScrollView. bind casts the received view to ScrollView, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addAttachmentButton;

  /**
   * Typed as TextView, not Button, so code using this field gets only TextView methods, and the
   * layout element only needs to be a TextView.
   */
  @NonNull
  public final TextView addExpenseDetailButton;

  @NonNull
  public final TextView applicant;

  @NonNull
  public final LinearLayout baoxiaoLl;

  @NonNull
  public final EditText department;

  @NonNull
  public final EditText departmentLeader;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final EditText expenseAmount1;

  /**
   * Container LinearLayout. Nothing in this class adds children to it, so any rows a caller adds
   * at run time are reachable only through the layout itself, not through fields here.
   */
  @NonNull
  public final LinearLayout expenseDetailLayout;

  @NonNull
  public final EditText importance;

  @NonNull
  public final EditText projectName;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the ProvinTopBackBinding built from the view with id title_bar, not that view itself.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final EditText workContent1;

  /**
   * Private; bind supplies every argument only after all of its lookups have succeeded.
   */
  private ActivityExpenseFormBinding(@NonNull ScrollView rootView,
      @NonNull Button addAttachmentButton, @NonNull TextView addExpenseDetailButton,
      @NonNull TextView applicant, @NonNull LinearLayout baoxiaoLl, @NonNull EditText department,
      @NonNull EditText departmentLeader, @NonNull TextView employeeId,
      @NonNull EditText expenseAmount1, @NonNull LinearLayout expenseDetailLayout,
      @NonNull EditText importance, @NonNull EditText projectName, @NonNull Button submitButton,
      @NonNull ProvinTopBackBinding titleBar, @NonNull EditText workContent1) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.addExpenseDetailButton = addExpenseDetailButton;
    this.applicant = applicant;
    this.baoxiaoLl = baoxiaoLl;
    this.department = department;
    this.departmentLeader = departmentLeader;
    this.employeeId = employeeId;
    this.expenseAmount1 = expenseAmount1;
    this.expenseDetailLayout = expenseDetailLayout;
    this.importance = importance;
    this.projectName = projectName;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.workContent1 = workContent1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ScrollView root is left unattached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the returned view is this layout's root. The root is then
    // added to the parent by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_expense_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first missing view
    // in this order. For example, with applicant and importance both absent, applicant is
    // reported.
    missingId: {
      id = R.id.addAttachmentButton;
      Button addAttachmentButton = rootView.findViewById(id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = R.id.addExpenseDetailButton;
      TextView addExpenseDetailButton = rootView.findViewById(id);
      if (addExpenseDetailButton == null) {
        break missingId;
      }

      id = R.id.applicant;
      TextView applicant = rootView.findViewById(id);
      if (applicant == null) {
        break missingId;
      }

      id = R.id.baoxiao_ll;
      LinearLayout baoxiaoLl = rootView.findViewById(id);
      if (baoxiaoLl == null) {
        break missingId;
      }

      id = R.id.department;
      EditText department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.departmentLeader;
      EditText departmentLeader = rootView.findViewById(id);
      if (departmentLeader == null) {
        break missingId;
      }

      id = R.id.employeeId;
      TextView employeeId = rootView.findViewById(id);
      if (employeeId == null) {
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

      id = R.id.importance;
      EditText importance = rootView.findViewById(id);
      if (importance == null) {
        break missingId;
      }

      id = R.id.projectName;
      EditText projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Kept as a plain View, because it is only passed on to ProvinTopBackBinding.bind, which
      // builds the nested binding from it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before workContent1 is checked. If workContent1 is absent, this nested binding has
      // already been built and is then dropped when the exception is thrown.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      id = R.id.workContent1;
      EditText workContent1 = rootView.findViewById(id);
      if (workContent1 == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeed. The root must be a ScrollView, or this
      // cast throws ClassCastException.
      return new ActivityExpenseFormBinding((ScrollView) rootView, addAttachmentButton,
          addExpenseDetailButton, applicant, baoxiaoLl, department, departmentLeader, employeeId,
          expenseAmount1, expenseDetailLayout, importance, projectName, submitButton,
          binding_titleBar, workContent1);
    }
    // Converts the numeric id into its resource name so that the message identifies which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
