/*
 * Keeps the login-code screen's views in step with a LoginCodeViewModel. Each observable field of
 * the view model reports changes through onFieldChange, which sets that field's dirty bit;
 * setViewModel and invalidateAll set their own bits, and each of them asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, rereads only the fields the bits
 * select, and registers as a listener on each field it reads. It then writes the button's text,
 * listener and enabled state, the code views, the title and the error row. Some bits are set only
 * inside executeBindings, to record which side of a conditional was taken.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

/**
 * Binds LoginCodeViewModel to a_login_code. Each observed field owns one dirty bit, listed in the
 * flag mapping at the end. executeBindings rereads and redraws only what the set bits select.
 */
public class ALoginCodeBindingImpl extends ALoginCodeBinding  {

  /**
   * There are no included layouts and no extra views with ids, so both lookup tables stay null.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  // listeners
  private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

  public ALoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are mapped from the layout into an array, and the private constructor casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ALoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable fields this binding may listen to, matching local ids 0 to
    // 4 in updateRegistration and onFieldChange; slots 2, 3 and 4 are the views held by the parent
    // class.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[2]
        , (com.app.appmana.view.custom.CustomPhoneCode) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Each mapped view's tag is cleared once the view has been found; the root gets the binding's
    // own tag from setRootTag instead.
    this.btnGetCode.setTag(null);
    this.customPhoneCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.phoneCode.setTag(null);
    setRootTag(root);
    // Sets bit 0x40, which every mask in executeBindings includes, so the first pass reads and
    // draws every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x40 alone is selected by every condition, so no
        // pending bit is lost. It also replaces the all-ones starting value.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is waiting, including one set by a change that arrived after the last
        // pass started.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id of the viewModel variable; any other id is left unset and reported with false.
    if (7 == variableId) {
      setViewModel((com.app.appmana.mvvm.module.login.viewmodel.LoginCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.LoginCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every field's mask and in the listener's mask 0x60, so the next pass
        // rereads each field from the new view model and repoints the click listener.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 mflage, 1 code, 2 err, 3 title, 4
    // btnTitle. Each handler sets that field's bit and returns true so that a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMflage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelErr((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMflage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMflage, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableField sends from set(); any other id sets
    // no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErr(androidx.databinding.ObservableField<java.lang.Integer> ViewModelErr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBtnTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared in one locked step. A change that arrives while the views
    // are being written sets fresh bits, and the next pass draws it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.appmana.mvvm.module.login.viewmodel.LoginCodeViewModel viewModel = mViewModel;
    java.lang.String viewModelCodeGet = null;
    android.view.View.OnClickListener viewModelClickAndroidViewViewOnClickListener = null;
    boolean viewModelMflageGet = false;
    java.lang.String viewModelBtnTitleGet = null;
    java.lang.String viewModelTitleGet = null;
    int viewModelErrGetVisibility = 0;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelErr = null;
    java.lang.Integer viewModelErrGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBtnTitle = null;
    java.lang.String viewModelMflageBtnText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelMflage = null;
    boolean viewModelErrGetInt0 = false;

    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x71 covers mflage, btnTitle, a new view model or a full refresh. The button text depends
      // on both fields, so a btnTitle change also rereads mflage.
      if ((dirtyFlags & 0x71L) != 0) {
            if (viewModel != null) {
              // read viewModel.mflage
              viewModelMflage = viewModel.mflage;
            }
        updateRegistration(0, viewModelMflage);


        if (viewModelMflage != null) {
          // read viewModel.mflage.get()
          viewModelMflageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMflage.get());
        }
        if((dirtyFlags & 0x71L) != 0) {
          // Records which branch the button text needs: 0x100 when mflage is true, 0x80 when it is
          // false. Only 0x80 leads to reading btnTitle below.
          if(viewModelMflageGet) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
      }
      if ((dirtyFlags & 0x60L) != 0) {

            if (viewModel != null) {
              // read viewModel::click
              viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
      }
      if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
              // read viewModel.code
              viewModelCode = viewModel.code;
            }
        updateRegistration(1, viewModelCode);


        if (viewModelCode != null) {
          // read viewModel.code.get()
          viewModelCodeGet = viewModelCode.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
              // read viewModel.err
              viewModelErr = viewModel.err;
            }
        updateRegistration(2, viewModelErr);


        if (viewModelErr != null) {
          // read viewModel.err.get()
          viewModelErrGet = viewModelErr.get();
        }


        // read viewModel.err.get() == 0
        viewModelErrGetInt0 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrGet)) == (0));
        if((dirtyFlags & 0x64L) != 0) {
          if(viewModelErrGetInt0) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


        // read viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
        viewModelErrGetVisibility = ((viewModelErrGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.title;
            }
        updateRegistration(3, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
    }
    // Runs only on the false branch recorded above. For example, when btnTitle changes while
    // mflage is false, bit 0x10 leads to 0x80 and the new title is read. When mflage is true,
    // 0x100 is set instead, btnTitle is neither read nor registered, and the button shows
    // login_phone_code_title3.
    if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
              // read viewModel.btnTitle
              viewModelBtnTitle = viewModel.btnTitle;
            }
        updateRegistration(4, viewModelBtnTitle);


        if (viewModelBtnTitle != null) {
          // read viewModel.btnTitle.get()
          viewModelBtnTitleGet = viewModelBtnTitle.get();
        }
    }

    if ((dirtyFlags & 0x71L) != 0) {

        // read viewModel.mflage.get() ? @string/login_phone_code_title3 : viewModel.btnTitle.get()
        viewModelMflageBtnText = ((viewModelMflageGet) ? (btnGetCode.getResources().getString(R.string.login_phone_code_title3)) : (viewModelBtnTitleGet));
    }

    if ((dirtyFlags & 0x71L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCode, viewModelMflageBtnText);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The listener is null when there is no view model, which clears the button's listener.
        this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The button is enabled exactly when mflage is true, the same case in which its text is
        // the fixed string.
        this.btnGetCode.setEnabled(viewModelMflageGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The code string goes both to the custom code view, through CustomPhoneCode.getCode, and
        // as text to phoneCode.
        com.app.appmana.view.custom.CustomPhoneCode.getCode(this.customPhoneCode, viewModelCodeGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCode, viewModelCodeGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // The error row (mboundView5) is shown only for a nonzero err.
        this.mboundView5.setVisibility(viewModelErrGetVisibility);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.app.appmana.mvvm.module.login.viewmodel.LoginCodeViewModel value;
    public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.login.viewmodel.LoginCodeViewModel value) {
      this.value = value;
      // Returning null for a null view model makes executeBindings set no listener, rather than
      // one whose click would reach a null value.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Passes the clicked view on to the view model's click.
      this.value.click(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mflage
      flag 1 (0x2L): viewModel.code
      flag 2 (0x4L): viewModel.err
      flag 3 (0x8L): viewModel.title
      flag 4 (0x10L): viewModel.btnTitle
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.mflage.get() ? @string/login_phone_code_title3 : viewModel.btnTitle.get()
      flag 8 (0x100L): viewModel.mflage.get() ? @string/login_phone_code_title3 : viewModel.btnTitle.get()
      flag 9 (0x200L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
      flag 10 (0x400L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
