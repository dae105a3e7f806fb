/*
 * Binds a PchEditViewModel to a form made of a root LinearLayout, an included header, an avatar
 * ImageView, one CustomPchListSelect row and rows of CustomPchTvSelect and CustomPchCbSelect
 * views. Each of the model's 24 ObservableField members is registered under a local id from 0 to
 * 23. A change to one arrives through onFieldChange and sets the matching bit in mDirtyFlags. The
 * next executeBindings pass copies and clears those bits, re-reads only the fields whose bits are
 * set (or all fields when bit 24 or 25 is set), and writes the values into the rows through static
 * setValue helpers. The included header binding is invalidated, checked, given the lifecycle owner
 * and executed along with this binding.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.BR;
import com.app.appmana.R;

/**
 * Holds one final reference per bound view, unpacked from the bindings array in the constructor.
 * The view model is held in mViewModel. Its dirty bits in mDirtyFlags drive every view update, and
 * only executeBindings writes to the views.
 */
public class APchEditBindingImpl extends APchEditBinding {

    /**
     * Declares the one include: slot 0, the root LinearLayout, contains the header_pch_back
     * layout. The binding for that layout is placed in slot 24 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the length of the bindings array, indices 0 to 24. It must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0
            , new String[] {"header_pch_back"}
            , new int[] {24}
            , new int[] {com.app.appmana.R.layout.header_pch_back});
        // Null means no extra views are mapped by id. Every bound view comes from the bindings
        // array that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    private final com.app.appmana.databinding.HeaderPchBackBinding mboundView0;
    /**
     * Root view, found at bindings index 0. It is also the view that holds the included header.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView10;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView11;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView12;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView13;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView15;
    /**
     * Rows 16 and 18 are CustomPchCbSelect rows. They take an Integer value and the model's
     * checkedChangeListener instead of the shared click listener.
     */
    @NonNull
    private final com.app.appmana.view.custom.CustomPchCbSelect mboundView16;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView17;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchCbSelect mboundView18;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView19;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView2;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView20;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView21;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView22;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView23;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView3;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView4;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView5;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView6;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView7;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView8;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView9;
    // variables
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 25-element array in index order,
     * using sIncludes to place the header binding at slot 24. The private constructor then unpacks
     * that array.
     */
    public APchEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. Each index must hold the type it is cast to; a mismatch
     * throws ClassCastException while the binding is being built.
     */
    private APchEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable local ids, 0 to 23, that onFieldChange handles.
        // bindings[14] is passed on as the list row and bindings[1] as the avatar image; the code
        // later uses them as fieldList and uploadAvatar.
        super(bindingComponent, root, 24
            , (com.app.appmana.view.custom.CustomPchListSelect) bindings[14]
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view has its binding marker tag cleared once it has been picked out of the
        // array. Every view is handled the same way below.
        this.fieldList.setTag(null);
        // Slot 24 holds the header's binding object rather than a view, as sIncludes set up.
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[24];
        // Registers the header as a child binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also pass each call on to it directly.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The fields from here to mboundView9 take the bindings indices 2 to 23 that are not
        // already taken. Index 14 is skipped because it went to the list row passed to the
        // superclass.
        this.mboundView10 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.app.appmana.view.custom.CustomPchCbSelect) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.app.appmana.view.custom.CustomPchCbSelect) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[9];
        this.mboundView9.setTag(null);
        this.uploadAvatar.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be found from the
        // view later.
        setRootTag(root);
        // Schedules the first full bind. Until a view model is set, every field read during that
        // pass yields null.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with bit 25 alone. Every read block and setter in executeBindings
     * tests a mask that contains 0x3000000, so this one bit makes every field be re-read, every
     * registration refreshed and every view rewritten. Because it assigns rather than ORs, any
     * single bits already pending are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while this binding or the header still has changes that have not reached the
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after this binding's lock has been released, so the two locks are
        // never held together here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 7, the same id setViewModel reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing. An object for id 7 that is not a
     * PchEditViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 24 (0x1000000), which every read block in executeBindings
     * includes. The next pass therefore re-reads all fields from the new model and moves each
     * registration onto the new model's observables. With null, that pass writes null values, a
     * null list and null listeners to every row.
     */
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so changes already pending for single fields are kept.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the header binding so the two stay in step.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local id each observable was registered under through updateRegistration
     * in executeBindings. These ids must stay in step with those calls and with the bit each
     * handler sets: id n sets bit 1 << n, for example id 15 sets 0x8000. Returning true tells the
     * base class to schedule a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInstagramLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWechatLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFacebookLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQqVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHomeLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelWeiboLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelWechatVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelGenderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEnIntroduceVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelQqLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTwitterLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelEnIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelCareer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelAreaTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelNationality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 23 causes no rebind.
        return false;
    }
    /**
     * Handles only BR._all, the id an ObservableField reports when its whole value is set; other
     * ids return false and schedule nothing. Example: birthday.set(...) arrives with BR._all and
     * sets bit 0 (0x1). executeBindings then runs the birthday block (mask 0x3000001) and the
     * click-listener block, and rewrites only mboundView8.
     */
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramLink(androidx.databinding.ObservableField<java.lang.String> ViewModelInstagramLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnName(androidx.databinding.ObservableField<java.lang.String> ViewModelEnName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatLink(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacebookLink(androidx.databinding.ObservableField<java.lang.String> ViewModelFacebookLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Integer-valued fields qqVisible, wechatVisible and enIntroduce_visibility follow the
     * same pattern; only the bit differs, here 0x40 for id 6.
     */
    private boolean onChangeViewModelQqVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelQqVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeLink(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeiboLink(androidx.databinding.ObservableField<java.lang.String> ViewModelWeiboLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWechatVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelGenderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnIntroduceVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEnIntroduceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQqLink(androidx.databinding.ObservableField<java.lang.String> ViewModelQqLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchool(androidx.databinding.ObservableField<java.lang.String> ViewModelSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwitterLink(androidx.databinding.ObservableField<java.lang.String> ViewModelTwitterLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelEnIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCareer(androidx.databinding.ObservableField<java.lang.String> ViewModelCareer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) is the highest bit used by a field. Bits 24 and 25 belong to the model and
     * to invalidateAll; bits 26 and 27 are only set on the local copy during the visibility step.
     */
    private boolean onChangeViewModelNationality(androidx.databinding.ObservableField<java.lang.String> ViewModelNationality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first lines copy and clear mDirtyFlags under the lock, so changes that arrive during the
     * pass set new bits for the next pass. Each field block then runs when its own bit, bit 24 or
     * bit 25 is set. It reads the ObservableField from the model, re-registers it under its local
     * id and reads its value. Each setter at the end runs under the same mask as the value it
     * writes. A value that was not read this pass stays null, and it is never written, because its
     * setter's mask is clear too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelInstagramLinkGet = null;
        java.lang.String viewModelSignatureGet = null;
        java.lang.String viewModelEnNameGet = null;
        java.lang.String viewModelWechatLinkGet = null;
        java.lang.String viewModelFacebookLinkGet = null;
        java.lang.Integer viewModelQqVisibleGet = null;
        java.lang.String viewModelNameGet = null;
        java.util.List<java.lang.String> viewModelFieldList = null;
        java.lang.String viewModelHomeLinkGet = null;
        java.lang.String viewModelViewTitleGet = null;
        java.lang.String viewModelWeiboLinkGet = null;
        java.lang.Integer viewModelWechatVisibleGet = null;
        java.lang.String viewModelGenderTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEnIntroduceVisibility = null;
        java.lang.Integer viewModelEnIntroduceVisibilityGet = null;
        boolean viewModelEnIntroduceVisibilityViewModelEnIntroduceVisibilityGetViewVISIBLEViewGONE = false;
        int viewModelEnIntroduceVisibilityViewModelEnIntroduceVisibilityGetViewVISIBLEViewGONE1 = 0;
        java.lang.String viewModelQqLinkGet = null;
        java.lang.String viewModelSchoolGet = null;
        java.lang.String viewModelIntroduceGet = null;
        java.lang.String viewModelTwitterLinkGet = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelEnIntroduceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelQqVisible = null;
        java.lang.String viewModelCareerGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelAreaTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCareer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnIntroduce = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstagramLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeiboLink = null;
        java.lang.String viewModelNationalityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwitterLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQqLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFacebookLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnName = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel.CheckedChangeListener viewModelCheckedChangeListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWechatVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNationality = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGenderTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        // Read once into a local, so the whole pass works from one model even if setViewModel
        // replaces mViewModel in the meantime.
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel viewModel = mViewModel;

        // 0x3ffffff covers bits 0 to 25. When none of them is set, no value is read, and every
        // setter below is skipped too, since each setter's mask lies inside this range.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // 0x3000001 is bit 0 (birthday) plus bits 24 and 25. Every field block repeats this
            // pattern with its own bit.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Called even when viewModelBirthday is null. With null, any listener left on
                    // the previous model's field is removed, so a model that has been replaced no
                    // longer causes rebinds.
                    updateRegistration(0, viewModelBirthday);


                    // A null field leaves the value null, and that null is passed to the row
                    // unchanged.
                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instagramLink
                        viewModelInstagramLink = viewModel.instagramLink;
                    }
                    updateRegistration(1, viewModelInstagramLink);


                    if (viewModelInstagramLink != null) {
                        // read viewModel.instagramLink.get()
                        viewModelInstagramLinkGet = viewModelInstagramLink.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSignature = viewModel.signature;
                    }
                    updateRegistration(2, viewModelSignature);


                    if (viewModelSignature != null) {
                        // read viewModel.signature.get()
                        viewModelSignatureGet = viewModelSignature.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enName
                        viewModelEnName = viewModel.enName;
                    }
                    updateRegistration(3, viewModelEnName);


                    if (viewModelEnName != null) {
                        // read viewModel.enName.get()
                        viewModelEnNameGet = viewModelEnName.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wechatLink
                        viewModelWechatLink = viewModel.wechatLink;
                    }
                    updateRegistration(4, viewModelWechatLink);


                    if (viewModelWechatLink != null) {
                        // read viewModel.wechatLink.get()
                        viewModelWechatLinkGet = viewModelWechatLink.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.facebookLink
                        viewModelFacebookLink = viewModel.facebookLink;
                    }
                    updateRegistration(5, viewModelFacebookLink);


                    if (viewModelFacebookLink != null) {
                        // read viewModel.facebookLink.get()
                        viewModelFacebookLinkGet = viewModelFacebookLink.get();
                    }
            }
            // qqVisible is read as a boxed Integer and passed to the checkbox row without
            // unboxing, so a null reaches CustomPchCbSelect as is.
            if ((dirtyFlags & 0x3000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qqVisible
                        viewModelQqVisible = viewModel.qqVisible;
                    }
                    updateRegistration(6, viewModelQqVisible);


                    if (viewModelQqVisible != null) {
                        // read viewModel.qqVisible.get()
                        viewModelQqVisibleGet = viewModelQqVisible.get();
                    }
            }
            // fieldList is a plain List, not an observable, so it has no local id and no bit. It
            // is re-read only on bit 24 or 25. Later changes to its contents do not refresh the
            // list row until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x3000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldList
                        viewModelFieldList = viewModel.fieldList;
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.homeLink
                        viewModelHomeLink = viewModel.homeLink;
                    }
                    updateRegistration(8, viewModelHomeLink);


                    if (viewModelHomeLink != null) {
                        // read viewModel.homeLink.get()
                        viewModelHomeLinkGet = viewModelHomeLink.get();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewTitle
                        viewModelViewTitle = viewModel.viewTitle;
                    }
                    updateRegistration(9, viewModelViewTitle);


                    if (viewModelViewTitle != null) {
                        // read viewModel.viewTitle.get()
                        viewModelViewTitleGet = viewModelViewTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weiboLink
                        viewModelWeiboLink = viewModel.weiboLink;
                    }
                    updateRegistration(10, viewModelWeiboLink);


                    if (viewModelWeiboLink != null) {
                        // read viewModel.weiboLink.get()
                        viewModelWeiboLinkGet = viewModelWeiboLink.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wechatVisible
                        viewModelWechatVisible = viewModel.wechatVisible;
                    }
                    updateRegistration(11, viewModelWechatVisible);


                    if (viewModelWechatVisible != null) {
                        // read viewModel.wechatVisible.get()
                        viewModelWechatVisibleGet = viewModelWechatVisible.get();
                    }
            }
            // genderTitle feeds the only text row that also passes a hint resource name.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.genderTitle
                        viewModelGenderTitle = viewModel.genderTitle;
                    }
                    updateRegistration(12, viewModelGenderTitle);


                    if (viewModelGenderTitle != null) {
                        // read viewModel.genderTitle.get()
                        viewModelGenderTitleGet = viewModelGenderTitle.get();
                    }
            }
            // 0x3000840 joins the qqVisible bit (0x40) and the wechatVisible bit (0x800) with bits
            // 24 and 25. These are exactly the bits under which the two checkbox rows are written,
            // so the listener is read whenever either row will be rewritten.
            if ((dirtyFlags & 0x3000840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkedChangeListener
                        viewModelCheckedChangeListener = viewModel.checkedChangeListener;
                    }
            }
            // safeUnbox turns a null Integer into 0, so the row is VISIBLE only when the value is
            // exactly 1. A value of 1 gives View.VISIBLE; 0, 2 or null give View.GONE.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enIntroduce_visibility
                        viewModelEnIntroduceVisibility = viewModel.enIntroduce_visibility;
                    }
                    updateRegistration(13, viewModelEnIntroduceVisibility);


                    // This registration under id 13 keeps visibility changes separate from changes
                    // to the text value, which use id 18.
                    if (viewModelEnIntroduceVisibility != null) {
                        // read viewModel.enIntroduce_visibility.get()
                        viewModelEnIntroduceVisibilityGet = viewModelEnIntroduceVisibility.get();
                    }
                // read safeUnbox(viewModel.enIntroduce_visibility.get()) == 1
                viewModelEnIntroduceVisibilityViewModelEnIntroduceVisibilityGetViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnIntroduceVisibilityGet)) == (1);
                if((dirtyFlags & 0x3002000L) != 0) {
                    if(viewModelEnIntroduceVisibilityViewModelEnIntroduceVisibilityGetViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read safeUnbox(viewModel.enIntroduce_visibility.get()) == 1 ? View.VISIBLE : View.GONE
                    viewModelEnIntroduceVisibilityViewModelEnIntroduceVisibilityGetViewVISIBLEViewGONE1 = viewModelEnIntroduceVisibilityViewModelEnIntroduceVisibilityGetViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qqLink
                        viewModelQqLink = viewModel.qqLink;
                    }
                    updateRegistration(14, viewModelQqLink);


                    if (viewModelQqLink != null) {
                        // read viewModel.qqLink.get()
                        viewModelQqLinkGet = viewModelQqLink.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.school
                        viewModelSchool = viewModel.school;
                    }
                    updateRegistration(15, viewModelSchool);


                    if (viewModelSchool != null) {
                        // read viewModel.school.get()
                        viewModelSchoolGet = viewModelSchool.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.introduce
                        viewModelIntroduce = viewModel.introduce;
                    }
                    updateRegistration(16, viewModelIntroduce);


                    if (viewModelIntroduce != null) {
                        // read viewModel.introduce.get()
                        viewModelIntroduceGet = viewModelIntroduce.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.twitterLink
                        viewModelTwitterLink = viewModel.twitterLink;
                    }
                    updateRegistration(17, viewModelTwitterLink);


                    if (viewModelTwitterLink != null) {
                        // read viewModel.twitterLink.get()
                        viewModelTwitterLinkGet = viewModelTwitterLink.get();
                    }
            }
            // 0x3efd5bf contains bits 24 and 25 and every field bit except 6, 9, 11, 13 and 20
            // (qqVisible, viewTitle, wechatVisible, enIntroduce_visibility, avatar); the setters
            // for those five don't take the click listener. The local starts null each pass, so
            // the listener must be fetched whenever a setter that passes it will run. Example: a
            // school change (0x8000) matches here, so mboundView10 gets the listener rather than
            // null.
            if ((dirtyFlags & 0x3efd5bfL) != 0) {


                    // The OnClickListenerImpl is created on first use and reused afterwards; only
                    // its target model is replaced. With a null model this line is skipped, the
                    // local stays null and the rows get no listener.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enIntroduce
                        viewModelEnIntroduce = viewModel.enIntroduce;
                    }
                    updateRegistration(18, viewModelEnIntroduce);


                    if (viewModelEnIntroduce != null) {
                        // read viewModel.enIntroduce.get()
                        viewModelEnIntroduceGet = viewModelEnIntroduce.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.career
                        viewModelCareer = viewModel.career;
                    }
                    updateRegistration(19, viewModelCareer);


                    if (viewModelCareer != null) {
                        // read viewModel.career.get()
                        viewModelCareerGet = viewModelCareer.get();
                    }
            }
            // The avatar bit 20 (0x100000) feeds only the loadImage call at the end of the pass.
            if ((dirtyFlags & 0x3100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(20, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(21, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.areaTitle
                        viewModelAreaTitle = viewModel.areaTitle;
                    }
                    updateRegistration(22, viewModelAreaTitle);


                    if (viewModelAreaTitle != null) {
                        // read viewModel.areaTitle.get()
                        viewModelAreaTitleGet = viewModelAreaTitle.get();
                    }
            }
            // Nationality uses the last field id, 23; its value goes only to mboundView7.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nationality
                        viewModelNationality = viewModel.nationality;
                    }
                    updateRegistration(23, viewModelNationality);


                    if (viewModelNationality != null) {
                        // read viewModel.nationality.get()
                        viewModelNationalityGet = viewModelNationality.get();
                    }
            }
        }
        // The list row and the avatar's click listener are set only on bit 24 or 25. fieldList is
        // not observable, and the listener only changes when the model does.
        if ((dirtyFlags & 0x3000000L) != 0) {
            // Passes the label from R.string.pch_edit_title15, the list, the shared click
            // listener, the string cs_field, null and false to one static call on
            // CustomPchListSelect.
            com.app.appmana.view.custom.CustomPchListSelect.setValue(this.fieldList, this.fieldList.getResources().getString(R.string.pch_edit_title15), viewModelFieldList, viewModelClickAndroidViewViewOnClickListener, "cs_field", null, false);
            // The avatar image uses the same listener as the rows, so its clicks go to the model's
            // click method too.
            this.uploadAvatar.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        // The page title goes to the included header, not to a view in this layout.
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        // The text rows all follow this form: a label looked up from resources during the pass,
        // the current value, the shared click listener and a distinct cs_ string. The order of
        // these calls does not matter, because each call touches only its own view.
        if ((dirtyFlags & 0x3008000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView10, this.mboundView10.getResources().getString(R.string.pch_edit_title11), viewModelSchoolGet, viewModelClickAndroidViewViewOnClickListener, "cs_school", null, null, null);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // This visibility is set on mboundView13 from enIntroduce_visibility on its own flag,
            // separately from the value and label set on mboundView13 below.
            this.mboundView13.setVisibility(viewModelEnIntroduceVisibilityViewModelEnIntroduceVisibilityGetViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView11, this.mboundView11.getResources().getString(R.string.pch_edit_title12), viewModelSignatureGet, viewModelClickAndroidViewViewOnClickListener, "cs_signature", null, null, null);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView12, this.mboundView12.getResources().getString(R.string.pch_edit_title13), viewModelIntroduceGet, viewModelClickAndroidViewViewOnClickListener, "cs_introduce", null, null, null);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView13, this.mboundView13.getResources().getString(R.string.pch_edit_title14), viewModelEnIntroduceGet, viewModelClickAndroidViewViewOnClickListener, "cs_enIntroduce", null, null, null);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView15, this.mboundView15.getResources().getString(R.string.pch_edit_title16), viewModelWechatLinkGet, viewModelClickAndroidViewViewOnClickListener, "cs_wechatLink", null, null, null);
        }
        // The checkbox rows pass the Integer value and checkedChangeListener. This row passes null
        // as the last argument, where the qqVisible row passes false.
        if ((dirtyFlags & 0x3000800L) != 0) {
            com.app.appmana.view.custom.CustomPchCbSelect.setValue(this.mboundView16, this.mboundView16.getResources().getString(R.string.pch_edit_title17), viewModelWechatVisibleGet, viewModelCheckedChangeListener, "cs_wechatVisible", null);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView17, this.mboundView17.getResources().getString(R.string.pch_edit_title18), viewModelQqLinkGet, viewModelClickAndroidViewViewOnClickListener, "cs_qqLink", null, null, null);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            com.app.appmana.view.custom.CustomPchCbSelect.setValue(this.mboundView18, this.mboundView18.getResources().getString(R.string.pch_edit_title19), viewModelQqVisibleGet, viewModelCheckedChangeListener, "cs_qqVisible", false);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView19, this.mboundView19.getResources().getString(R.string.pch_edit_title20), viewModelHomeLinkGet, viewModelClickAndroidViewViewOnClickListener, "cs_homeLink", null, null, null);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView2, this.mboundView2.getResources().getString(R.string.pch_edit_title3), viewModelNickNameGet, viewModelClickAndroidViewViewOnClickListener, "cs_nickname", null, null, null);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView20, this.mboundView20.getResources().getString(R.string.pch_edit_title21), viewModelWeiboLinkGet, viewModelClickAndroidViewViewOnClickListener, "cs_weiboLink", null, null, null);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView21, this.mboundView21.getResources().getString(R.string.pch_edit_title22), viewModelFacebookLinkGet, viewModelClickAndroidViewViewOnClickListener, "cs_facebookLink", null, null, null);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView22, this.mboundView22.getResources().getString(R.string.pch_edit_title23), viewModelInstagramLinkGet, viewModelClickAndroidViewViewOnClickListener, "cs_instagramLink", null, null, null);
        }
        // Unlike the other text rows, the twitter row passes false as its seventh argument.
        if ((dirtyFlags & 0x3020000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView23, this.mboundView23.getResources().getString(R.string.pch_edit_title24), viewModelTwitterLinkGet, viewModelClickAndroidViewViewOnClickListener, "cs_twitterLink", null, false, null);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView3, this.mboundView3.getResources().getString(R.string.pch_edit_title4), viewModelEnNameGet, viewModelClickAndroidViewViewOnClickListener, "cs_enname", null, null, null);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView4, this.mboundView4.getResources().getString(R.string.pch_edit_title5), viewModelNameGet, viewModelClickAndroidViewViewOnClickListener, "cs_name", null, null, null);
        }
        // The gender row is the only text row whose sixth argument is not null; it passes the
        // string pch_edit_hint6.
        if ((dirtyFlags & 0x3001000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView5, this.mboundView5.getResources().getString(R.string.pch_edit_title6), viewModelGenderTitleGet, viewModelClickAndroidViewViewOnClickListener, "cs_gender", "pch_edit_hint6", null, null);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView6, this.mboundView6.getResources().getString(R.string.pch_edit_title7), viewModelAreaTitleGet, viewModelClickAndroidViewViewOnClickListener, "cs_area", null, null, null);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView7, this.mboundView7.getResources().getString(R.string.pch_edit_title8), viewModelNationalityGet, viewModelClickAndroidViewViewOnClickListener, "cs_nationality", null, null, null);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView8, this.mboundView8.getResources().getString(R.string.pch_edit_title9), viewModelBirthdayGet, viewModelClickAndroidViewViewOnClickListener, "cs_birthday", null, null, null);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView9, this.mboundView9.getResources().getString(R.string.pch_edit_title10), viewModelCareerGet, viewModelClickAndroidViewViewOnClickListener, "cs_career", null, null, null);
        }
        // Draws the avatar through ManaBaseViewModel.loadImage using the avatar string. Bit 20 is
        // not in the click-listener mask, because this call takes no listener.
        if ((dirtyFlags & 0x3100000L) != 0) {
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.uploadAvatar, viewModelAvatarGet);
        }
        // Runs the header's own pending bindings after this layout's views have been written, in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel value;
        /**
         * Replaces the target model and returns this. For a null model it returns null, so a
         * caller can hand the result straight to a view as no listener.
         */
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel value) {
            this.value = value;
            // executeBindings only calls setValue with a model it has already checked is not null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes each click, whether from a text row, the list row or the avatar, to the
            // current model's click method along with the view that was clicked.
            this.value.click(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.instagramLink
        flag 2 (0x4L): viewModel.signature
        flag 3 (0x8L): viewModel.enName
        flag 4 (0x10L): viewModel.wechatLink
        flag 5 (0x20L): viewModel.facebookLink
        flag 6 (0x40L): viewModel.qqVisible
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.homeLink
        flag 9 (0x200L): viewModel.viewTitle
        flag 10 (0x400L): viewModel.weiboLink
        flag 11 (0x800L): viewModel.wechatVisible
        flag 12 (0x1000L): viewModel.genderTitle
        flag 13 (0x2000L): viewModel.enIntroduce_visibility
        flag 14 (0x4000L): viewModel.qqLink
        flag 15 (0x8000L): viewModel.school
        flag 16 (0x10000L): viewModel.introduce
        flag 17 (0x20000L): viewModel.twitterLink
        flag 18 (0x40000L): viewModel.enIntroduce
        flag 19 (0x80000L): viewModel.career
        flag 20 (0x100000L): viewModel.avatar
        flag 21 (0x200000L): viewModel.nickName
        flag 22 (0x400000L): viewModel.areaTitle
        flag 23 (0x800000L): viewModel.nationality
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
        flag 26 (0x4000000L): viewModel.enIntroduce_visibility.get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE (false)
        flag 27 (0x8000000L): viewModel.enIntroduce_visibility.get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE (true)
    flag mapping end*/
}
