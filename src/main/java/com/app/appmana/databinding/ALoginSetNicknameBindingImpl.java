/*
 * Keeps the a_login_set_nickname views in step with a SetNickNameViewModel. setViewModel and
 * changes in the two watched ObservableFields, err and nickName, OR bits into mDirtyFlags.
 * executeBindings takes and clears them under the lock and updates only the matching views. It
 * puts nickName into the EditText, shows the error TextView unless err is 0, and routes
 * next-button clicks to the model's click. An inverse listener copies each edit back into
 * nickName.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.mvvm.module.login.viewmodel.SetNickNameViewModel;

public class ALoginSetNicknameBindingImpl extends ALoginSetNicknameBinding {

  /**
   * Null because mapBindings finds all four views by binding tags, with no includes or id-only
   * views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The error TextView whose visibility follows err.
   */
  @NonNull
  private final TextView mboundView2;
  @Nullable
  private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

  public ALoginSetNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 4 views by index: root layout, nickname field, error text and next
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ALoginSetNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is err and slot 1 is nickName, matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (Button) bindings[3]
        );
    this.etNickname.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.next.setTag(null);
    // Stores this binding on the root so a later bind on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is contained in every mask executeBindings tests (0xf, 0xd, 0xc, 0xe and 0x8 itself),
      // so it alone forces every view update.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7, viewModel, is accepted; any other returns false.
    if (7 == variableId) {
      setViewModel((SetNickNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SetNickNameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in masks 0xd, 0xc and 0xe, so a new model refreshes err, the click listener and
      // the text, but not the text watcher.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErr((ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelNickName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErr(ObservableField<java.lang.Integer> ViewModelErr, int fieldId) {
    // Only fieldId 0, the field's value, counts; setting 0x1 and returning true schedules a rebind
    // of the error view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickName(ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
    // Bit 0x2 sits in mask 0xe, so only the EditText text is rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock lets changes made during this pass queue a further
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelErrViewGONEViewVISIBLE = 0;
    SetNickNameViewModel ViewModel = mViewModel;
    ObservableField<java.lang.String> viewModelNickName = null;
    java.lang.String viewModelNickNameGet = null;
    java.lang.Integer viewModelErrGet = null;
    View.OnClickListener viewModelClickAndroidViewViewOnClickListener = null;
    ObservableField<java.lang.Integer> viewModelErr = null;
    boolean viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is err (0x1), viewModel (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.err
                    viewModelErr = ViewModel.err;
                }
                // Moves slot 0 onto the current err field, or none without a model, so only that
                // field's changes reach onFieldChange.
                updateRegistration(0, viewModelErr);

                if (viewModelErr != null) {
                    // read ViewModel.err.get()
                    viewModelErrGet = viewModelErr.get();
                }


                // read ViewModel.err.get() == 0
                viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero = (0 == ViewDataBinding.safeUnbox(viewModelErrGet));
            // A null err counts as 0 through safeUnbox. Example: err 2 makes the error text
            // VISIBLE, while 0 or null makes it GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.err.get() == 0 ? View.GONE : View.VISIBLE
                viewModelErrViewGONEViewVISIBLE = ((viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc is viewModel or full rebind; the click target only changes with the model.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read (android.view.View v)->{ViewModel.click(v);}
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        // 0xe is nickName, viewModel or full rebind.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.nickName
                    viewModelNickName = ViewModel.nickName;
                }
                // Slot 1 now follows the current nickName field.
                updateRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read ViewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // setText leaves the EditText alone when the text already matches, so the inverse
        // listener's write-back does not loop.
        TextViewBindingAdapter.setText(this.etNickname, viewModelNickNameGet);
    }
    // Installed only on a full rebind, so model swaps keep the one watcher.
    if ((dirtyFlags & 0x8L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etNickname
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , etNicknameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView2.setVisibility(viewModelErrViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Receives null when there is no model, which removes the click handler.
        this.next.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ViewModel.err
      flag 1 (0x2L): ViewModel.nickName
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
      flag 5 (0x20L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
  public static class OnClickListenerImpl implements View.OnClickListener{
      /**
       * Never null while attached, because setValue returns null instead of this for a null model.
       */
      private SetNickNameViewModel value;
      public OnClickListenerImpl setValue(SetNickNameViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          value.click(arg0);
      }
  }
  /**
   * Fired by the text watcher on each edit; stores the EditText text into nickName, which marks
   * 0x2 and rebinds the same text.
   */
  private InverseBindingListener etNicknameandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of ViewModel.nickName.get()
          //         is ViewModel.nickName.set((java.lang.String) callbackArg_0)
          String callbackArg0 = TextViewBindingAdapter.getTextString(etNickname);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.nickName
          ObservableField<java.lang.String> viewModelNickName = null;
          // viewModel
          SetNickNameViewModel ViewModel = mViewModel;



          viewModelJavaLangObjectNull = (ViewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelNickName = ViewModel.nickName;



              // Without a model or nickName field, the edit is not stored.
              if (viewModelNickName != null) {
                  // write ViewModel.nickName
                  viewModelNickName.set(((java.lang.String) (callbackArg0)));
              }
          }
      }
  };
}
