/*
 * Keeps the a_login_set_head views in step with a SetNickHeadViewModel. Changes arrive through
 * setViewModel or through the three watched ObservableFields (err, avatar, nickName), and each
 * change ORs a bit into mDirtyFlags. executeBindings later takes and clears those bits under the
 * lock and touches only the views tied to them. It puts nickName into the EditText, loads avatar
 * through SetNickHeadViewModel.loadImage, shows the error TextView unless err is 0, and sends
 * avatar and next clicks to the model's click. Edits typed in the EditText flow back into nickName
 * through an inverse listener, which makes the nickname two-way.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.mvvm.module.login.viewmodel.SetNickHeadViewModel;

public class ALoginSetHeadBindingImpl extends ALoginSetHeadBinding {

  /**
   * Both stay null because the layout has no included layouts and no id-only views, so mapBindings
   * locates all five views by their binding tags.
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
   * The error TextView; its visibility follows err in executeBindings.
   */
  @NonNull
  private final TextView mboundView3;
  /**
   * Created on the first bind that has a non-null model, then reused and re-pointed at each new
   * model.
   */
  @Nullable
  private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

  public ALoginSetHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 5 views indexed 0 to 4: the root layout, the avatar, the
    // nickname field, the error text and the next button. The private constructor picks them out
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ALoginSetHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 observable slots are err (0), avatar (1) and nickName (2), matching updateRegistration
    // and onFieldChange.
    super(bindingComponent, root, 3
        , (EditText) bindings[2]
        , (ImageView) bindings[1]
        , (Button) bindings[4]
        );
    // Clears the binding tags that mapBindings used to find each view.
    this.etNickname.setTag(null);
    this.ivAvatar.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.next.setTag(null);
    // Records this binding on the root view so a later bind or lookup on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x10 is enough for a full rebind because every mask tested in executeBindings
      // (0x1f, 0x19, 0x18, 0x1a, 0x1c) contains 0x10. The text-watcher install tests 0x10 alone.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means work is pending; the initial all-ones value counts as pending as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 is the viewModel variable, the same id used with notifyPropertyChanged. Any other id
    // returns false so the caller knows it was not applied.
    if (7 == variableId) {
      setViewModel((SetNickHeadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SetNickHeadViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in the err, click, avatar and nickName masks, so a new model re-reads all of
      // them. It does not reinstall the text watcher, which needs 0x10.
      mDirtyFlags |= 0x8L;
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
        return onChangeViewModelAvatar((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNickName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErr(ObservableField<java.lang.Integer> ViewModelErr, int fieldId) {
    // fieldId 0 means the field's whole value changed; returning true makes the base class
    // schedule executeBindings, and any other property id is ignored. Bit 0x1 drives the
    // error-view visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatar(ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
    // Bit 0x2 falls in mask 0x1a, so only the avatar image is reloaded.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickName(ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
    // Bit 0x4 falls in mask 0x1c, so only the EditText text is rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelErrViewGONEViewVISIBLE = 0;
    java.lang.String viewModelAvatarGet = null;
    SetNickHeadViewModel ViewModel = mViewModel;
    ObservableField<java.lang.String> viewModelNickName = null;
    java.lang.String viewModelNickNameGet = null;
    java.lang.Integer viewModelErrGet = null;
    View.OnClickListener viewModelClickAndroidViewViewOnClickListener = null;
    ObservableField<java.lang.Integer> viewModelErr = null;
    boolean viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero = false;
    ObservableField<java.lang.String> viewModelAvatar = null;

    // 0x1f is the union of the five input bits: err, avatar, nickName, viewModel and full rebind.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is err (0x1), viewModel (0x8) and full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.err
                    viewModelErr = ViewModel.err;
                }
                // Re-points slot 0 at the current err field, or at nothing when there is no model.
                // Later changes to a replaced field then stop reaching this binding.
                updateRegistration(0, viewModelErr);

                if (viewModelErr != null) {
                    // read ViewModel.err.get()
                    viewModelErrGet = viewModelErr.get();
                }


                // read ViewModel.err.get() == 0
                viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero = (0 == ViewDataBinding.safeUnbox(viewModelErrGet));
            // safeUnbox turns a null err, from a missing model or an empty field, into 0. Example:
            // err 3 gives VISIBLE, while err 0 or null gives GONE, so the error text stays hidden
            // by default.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.err.get() == 0 ? View.GONE : View.VISIBLE
                viewModelErrViewGONEViewVISIBLE = ((viewModelErrGetJavaLangObjectNullViewModelErrIntegerZero) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x18 is viewModel or full rebind; the click target changes only when the model object
        // changes.
        if ((dirtyFlags & 0x18L) != 0) {



                // When ViewModel is null this branch is skipped and the listener stays null, so
                // both views lose their click handlers below.
                if (ViewModel != null) {
                    // read (android.view.View v)->{ViewModel.click(v);}
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        // 0x1a is avatar, viewModel or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.avatar
                    viewModelAvatar = ViewModel.avatar;
                }
                updateRegistration(1, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read ViewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
        }
        // 0x1c is nickName, viewModel or full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.nickName
                    viewModelNickName = ViewModel.nickName;
                }
                updateRegistration(2, viewModelNickName);


                if (viewModelNickName != null) {
                    // read ViewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
    }
    // The library's TextViewBindingAdapter.setText skips text equal to what is already shown. That
    // prevents a loop with the inverse listener, which writes the typed text back into nickName.
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.etNickname, viewModelNickNameGet);
    }
    // Runs only on a full rebind, such as the constructor's invalidateAll, so the watcher is
    // installed once rather than on every model swap.
    if ((dirtyFlags & 0x10L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etNickname
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , etNicknameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // loadImage receives null when there is no model, no avatar field or no avatar value.
        SetNickHeadViewModel.loadImage(this.ivAvatar, viewModelAvatarGet);
    }
    // The avatar and next share one listener, so both call the model's click with whichever view
    // was tapped.
    if ((dirtyFlags & 0x18L) != 0) {

        this.ivAvatar.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        this.next.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.mboundView3.setVisibility(viewModelErrViewGONEViewVISIBLE);
    }
  }
  /**
   * Starts all ones until the constructor's invalidateAll replaces it with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ViewModel.err
      flag 1 (0x2L): ViewModel.avatar
      flag 2 (0x4L): ViewModel.nickName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
      flag 6 (0x40L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
  public static class OnClickListenerImpl implements View.OnClickListener{
      /**
       * onClick dereferences value without a check. Value is non-null whenever this listener is
       * attached, because setValue returns null for a null model.
       */
      private SetNickHeadViewModel value;
      public OnClickListenerImpl setValue(SetNickHeadViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          value.click(arg0);
      }
  }
  /**
   * The text watcher fires this on each edit. It reads the EditText's text and stores it in
   * nickName, and that set marks bit 0x4 and rebinds the text through setText.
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
          SetNickHeadViewModel ViewModel = mViewModel;



          viewModelJavaLangObjectNull = (ViewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelNickName = ViewModel.nickName;



              // With no model or no nickName field, the typed text is not stored anywhere.
              if (viewModelNickName != null) {
                  // write ViewModel.nickName
                  viewModelNickName.set(((java.lang.String) (callbackArg0)));
              }
          }
      }
  };
}
