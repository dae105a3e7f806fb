/*
 * Connects the personal-center home layout to a PchViewModel. It maps the layout's views into a
 * 41-slot array, watches nine ObservableFields on the model and pushes their values into texts,
 * avatar images, visibility and one shared click listener. Setters and field-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. Bits 0x1–0x100 belong to
 * local field ids 0–8, 0x200 means the model object was replaced and 0x400 means everything is
 * stale.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APersonalCenterHomeBindingImpl extends APersonalCenterHomeBinding {

	/**
	 * Null because the layout has no included sub-layouts to map.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to bindings-array slots 27–40 so that mapBindings can find views that carry no
	 * binding expression; slots 0–26 hold the views that do.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scroll, 27);
		sViewsWithIds.put(R.id.thumb1, 28);
		sViewsWithIds.put(R.id.thumb2, 29);
		sViewsWithIds.put(R.id.iv_userType1_ll, 30);
		sViewsWithIds.put(R.id.iv_userType1, 31);
		sViewsWithIds.put(R.id.iv_userType, 32);
		sViewsWithIds.put(R.id.titleWorkss, 33);
		sViewsWithIds.put(R.id.title_works, 34);
		sViewsWithIds.put(R.id.titleActions, 35);
		sViewsWithIds.put(R.id.title_action, 36);
		sViewsWithIds.put(R.id.title_intr, 37);
		sViewsWithIds.put(R.id.view_pager, 38);
		sViewsWithIds.put(R.id.tv_title, 39);
		sViewsWithIds.put(R.id.iv_back, 40);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final TextView mboundView11;
	@NonNull
	private final TextView mboundView12;
	@NonNull
	private final View mboundView14;
	@NonNull
	private final View mboundView16;
	@NonNull
	private final View mboundView18;
	@NonNull
	private final ImageView mboundView2;
	@NonNull
	private final View mboundView20;
	@NonNull
	private final View mboundView22;
	@NonNull
	private final LinearLayout mboundView23;
	@NonNull
	private final ImageView mboundView24;
	@NonNull
	private final TextView mboundView25;
	@NonNull
	private final TextView mboundView5;
	@NonNull
	private final TextView mboundView6;
	@NonNull
	private final TextView mboundView7;
	@NonNull
	private final TextView mboundView9;
	// listeners
	@Nullable
	private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

	/**
	 * 41 is the bindings-array size: the highest slot used is 40, for iv_back, plus one.
	 */
	public APersonalCenterHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
	}
	/**
	 * The 9 passed up is the local field count and matches onFieldChange cases 0–8. Each cast
	 * takes the slot that belongs to the base field in the same position, for example ivBack from
	 * slot 40, which sViewsWithIds fills from R.id.iv_back.
	 */
	private APersonalCenterHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 9
			, (android.widget.LinearLayout) bindings[40]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.ImageView) bindings[26]
			, (android.widget.ImageView) bindings[32]
			, (android.widget.ImageView) bindings[31]
			, (android.widget.LinearLayout) bindings[30]
			, (android.widget.LinearLayout) bindings[13]
			, (androidx.core.widget.NestedScrollView) bindings[27]
			, (android.widget.ImageView) bindings[28]
			, (com.app.appmana.view.custom.CustomVideoView) bindings[29]
			, (android.widget.TextView) bindings[36]
			, (android.widget.TextView) bindings[35]
			, (android.widget.TextView) bindings[37]
			, (android.widget.TextView) bindings[34]
			, (android.widget.TextView) bindings[33]
			, (android.widget.LinearLayout) bindings[19]
			, (android.widget.LinearLayout) bindings[17]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[21]
			, (android.widget.RelativeLayout) bindings[39]
			, (android.widget.LinearLayout) bindings[15]
			, (com.app.appmana.view.custom.NoScrollViewPager) bindings[38]
			);
		// Clearing the binding tags on mapped views leaves each view's tag free for app code.
		// Views that need updating but have no public id are kept in the private mboundView
		// fields.
		this.ivSetBackground.setTag(null);
		this.ivSetEdit.setTag(null);
		this.ivShare.setTag(null);
		this.llMainPerson.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView11 = (android.widget.TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (android.widget.TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView14 = (android.view.View) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView16 = (android.view.View) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView18 = (android.view.View) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView2 = (android.widget.ImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView20 = (android.view.View) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView22 = (android.view.View) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView23 = (android.widget.LinearLayout) bindings[23];
		this.mboundView23.setTag(null);
		this.mboundView24 = (android.widget.ImageView) bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView25 = (android.widget.TextView) bindings[25];
		this.mboundView25.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (android.widget.TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (android.widget.TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView9 = (android.widget.TextView) bindings[9];
		this.mboundView9.setTag(null);
		this.tvAction.setTag(null);
		this.tvAticleAction.setTag(null);
		this.tvBanner.setTag(null);
		this.tvFans.setTag(null);
		this.tvFollow.setTag(null);
		this.tvIntroduction.setTag(null);
		this.tvWorks.setTag(null);
		// invalidateAll runs last so that every field is assigned before the first rebind is
		// requested. Its 0x400 bit makes the first executeBindings visit every view even when no
		// model has been set.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Replaces the flags with 0x400 instead of OR-ing into them: every mask in executeBindings
	 * includes 0x400, so finer bits add nothing. It also overwrites the all-ones starting value of
	 * mDirtyFlags.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x400L;
		}
		requestRebind();
	}

	/**
	 * True from any change until executeBindings takes and clears the bits.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only variable id 7 is accepted, the same id setViewModel announces. Any other id returns
	 * false and changes nothing. A value of the wrong type throws ClassCastException from the
	 * cast.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (7 == variableId) {
			setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * With a null model the next executeBindings reads nothing from it. Texts are set to null,
	 * click listeners are removed, mboundView23 goes GONE and the atv row shows mboundView14,
	 * because null unboxes to 0.
	 */
	@Override
	public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x200 appears in every mask, so a new model forces every ObservableField to be
			// re-read and re-registered.
			mDirtyFlags |= 0x200L;
		}
		// Lets listeners on this binding itself hear that the model changed, using the same id 7
		// as setVariable.
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	/**
	 * localFieldId is the slot passed to updateRegistration in executeBindings. Each case casts to
	 * that field's type and marks its bit. An unknown id returns false and triggers no rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 1 :
				return onChangeViewModelFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeViewModelAtv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 6 :
				return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 7 :
				return onChangeViewModelAreaTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 8 :
				return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * A fieldId of 0 is the whole-value change that ObservableField.set reports; any other fieldId
	 * is ignored and returns false. Each handler sets bit 1 << slot, here slot 0 → 0x1.
	 */
	private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFollowCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowCount, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAtv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAtv, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAreaTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 8, so bit 1 << 8 = 0x100. The bit is tested by the 0x700 mask, which is 0x400 | 0x200 |
	 * 0x100.
	 */
	private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reads the model's observable values into locals, then writes only the views whose dirty bits
	 * are set. Every value is null-guarded, so a missing model or field yields null text or a 0
	 * unbox instead of an exception.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The snapshot and reset happen together under the lock. A field change arriving while the
		// views are being written sets fresh bits that the next pass will see, rather than being
		// wiped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer viewModelAtvGetValue = null;
		int viewModelAtvViewVISIBLEViewGONE = 0;
		int viewModelAtvBoxUnboxCLUB31 = 0;
		java.lang.String viewModelNicknameGet = null;
		boolean viewModelAtvInt0Viewgone = false;
		java.lang.String viewModelFollowCountGet = null;
		int viewModelIsVisibleViewGONEViewVISIBLE = 0;
		int viewModelAtvViewVISIBLEViewGONE3 = 0;
		java.lang.String viewModelFansCountGet = null;
		com.app.appmana.mvvm.module.personal_center.viewmodel.PchViewModel viewModel = mViewModel;
		java.lang.Integer viewModelIsVisibleGet = null;
		boolean viewModelIsVisibleGetValueInt0 = false;
		int viewModelAtvViewVISIBLEViewGONE2 = 0;
		androidx.databinding.ObservableField<java.lang.String> viewModelFollowCount = null;
		androidx.databinding.ObservableField<java.lang.Integer> viewModelIsVisible = null;
		java.lang.String viewModelAreaTitleGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
		OnClickListenerImpl value = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelAreaTitle = null;
		boolean viewModelAtvInt4Viewvisible = false;
		androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
		boolean viewModelAtvInt3ViewVISIBLEViewGONE = false;
		androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
		java.lang.String viewModelCompanyNameGet = null;
		java.lang.String viewModelAvatarGet = null;
		androidx.databinding.ObservableField<java.lang.Integer> viewModelAtv = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelSignature = null;
		int viewModelAtvViewVISIBLEViewGONE1 = 0;
		int viewModelAtvViewVISIBLEViewGONE4 = 0;
		boolean viewModelAtvInt1ViewVISIBLEViewGONE = false;
		boolean viewModelAtvInt1Viewvisible = false;
		java.lang.String viewModelSignatureGet = null;

		// 0x7ff covers bits 0x1 through 0x400, so the model is read only when at least one of the
		// eleven known bits is set.
		if ((dirtyFlags & 0x7ffL) != 0) {


			// 0x601 is isVisible's bit plus the model and full-invalidate bits. Example: after
			// setViewModel, dirtyFlags is 0x200, 0x200 & 0x601 is non-zero, and isVisible is read.
			if ((dirtyFlags & 0x601L) != 0) {

						if (viewModel != null) {
							// read viewModel.isVisible
							viewModelIsVisible = viewModel.isVisible;
						}
						// Points listener slot 0 at the current isVisible field so that later
						// set() calls reach onFieldChange case 0. After the model is swapped, each
						// slot moves to the new model's field.
						updateRegistration(0, viewModelIsVisible);


						if (viewModelIsVisible != null) {
							// read viewModel.isVisible.get()
							viewModelIsVisibleGet = viewModelIsVisible.get();
						}


						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible.get()) == 0
						viewModelIsVisibleGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGet)) == (0);
				if((dirtyFlags & 0x601L) != 0) {
					if(viewModelIsVisibleGetValueInt0) {
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x20000L;
					}
				}


						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible.get()) == 0 ? View.GONE : View.VISIBLE
						viewModelIsVisibleViewGONEViewVISIBLE = (viewModelIsVisibleGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
			}
			if ((dirtyFlags & 0x602L) != 0) {

						if (viewModel != null) {
							// read viewModel.followCount
							viewModelFollowCount = viewModel.followCount;
						}
						updateRegistration(1, viewModelFollowCount);


						if (viewModelFollowCount != null) {
							// read viewModel.followCount.get()
							viewModelFollowCountGet = viewModelFollowCount.get();
						}
			}
			if ((dirtyFlags & 0x604L) != 0) {

						if (viewModel != null) {
							// read viewModel.fansCount
							viewModelFansCount = viewModel.fansCount;
						}
						updateRegistration(2, viewModelFansCount);


						if (viewModelFansCount != null) {
							// read viewModel.fansCount.get()
							viewModelFansCountGet = viewModelFansCount.get();
						}
			}
			// The listener only changes on a model swap or full invalidate. One
			// OnClickListenerImpl instance is created lazily and then re-pointed at the new model
			// each time.
			if ((dirtyFlags & 0x600L) != 0) {



						if (viewModel != null) {
							// read (viewModel)::click
							value = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
						}
			}
			if ((dirtyFlags & 0x608L) != 0) {

						if (viewModel != null) {
							// read viewModel.signature
							viewModelSignature = viewModel.signature;
						}
						updateRegistration(3, viewModelSignature);


						if (viewModelSignature != null) {
							// read viewModel.signature.get()
							viewModelSignatureGet = viewModelSignature.get();
						}
			}
			if ((dirtyFlags & 0x610L) != 0) {

						if (viewModel != null) {
							// read viewModel.companyName
							viewModelCompanyName = viewModel.companyName;
						}
						updateRegistration(4, viewModelCompanyName);


						if (viewModelCompanyName != null) {
							// read viewModel.companyName.get()
							viewModelCompanyNameGet = viewModelCompanyName.get();
						}
			}
			// atv is unboxed once and compared with 0–4; each match shows one of five views.
			// Example: atv 2 shows only mboundView18, atv 7 hides all five, and a null atv unboxes
			// to 0 and shows mboundView14.
			if ((dirtyFlags & 0x620L) != 0) {

						if (viewModel != null) {
							// read viewModel.atv
							viewModelAtv = viewModel.atv;
						}
						updateRegistration(5, viewModelAtv);


						if (viewModelAtv != null) {
							// read viewModel.atv.get()
							viewModelAtvGetValue = viewModelAtv.get();
						}
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get())
						viewModelAtvBoxUnboxCLUB31 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAtvGetValue);


						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 4
						viewModelAtvInt4Viewvisible = (viewModelAtvBoxUnboxCLUB31) == (4);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 0
						viewModelAtvInt0Viewgone = (viewModelAtvBoxUnboxCLUB31) == (0);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 3
						viewModelAtvInt3ViewVISIBLEViewGONE = (viewModelAtvBoxUnboxCLUB31) == (3);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 2
						viewModelAtvInt1ViewVISIBLEViewGONE = (viewModelAtvBoxUnboxCLUB31) == (2);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 1
						viewModelAtvInt1Viewvisible = (viewModelAtvBoxUnboxCLUB31) == (1);
				if((dirtyFlags & 0x620L) != 0) {
					if(viewModelAtvInt4Viewvisible) {
							dirtyFlags |= 0x10000L;
					}
					else {
							dirtyFlags |= 0x8000L;
					}
				}
				if((dirtyFlags & 0x620L) != 0) {
					if(viewModelAtvInt0Viewgone) {
							dirtyFlags |= 0x100000L;
					}
					else {
							dirtyFlags |= 0x80000L;
					}
				}
				if((dirtyFlags & 0x620L) != 0) {
					if(viewModelAtvInt3ViewVISIBLEViewGONE) {
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x2000L;
					}
				}
				if((dirtyFlags & 0x620L) != 0) {
					if(viewModelAtvInt1ViewVISIBLEViewGONE) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}
				if((dirtyFlags & 0x620L) != 0) {
					if(viewModelAtvInt1Viewvisible) {
							dirtyFlags |= 0x400000L;
					}
					else {
							dirtyFlags |= 0x200000L;
					}
				}


						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 4 ? View.VISIBLE : View.GONE
						viewModelAtvViewVISIBLEViewGONE = (viewModelAtvInt4Viewvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 0 ? View.VISIBLE : View.GONE
						viewModelAtvViewVISIBLEViewGONE3 = (viewModelAtvInt0Viewgone) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 3 ? View.VISIBLE : View.GONE
						viewModelAtvViewVISIBLEViewGONE1 = (viewModelAtvInt3ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 2 ? View.VISIBLE : View.GONE
						viewModelAtvViewVISIBLEViewGONE2 = (viewModelAtvInt1ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.atv.get()) == 1 ? View.VISIBLE : View.GONE
						viewModelAtvViewVISIBLEViewGONE4 = (viewModelAtvInt1Viewvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
			}
			// Avatar is read as a String and later handed to the image loader for two image views.
			if ((dirtyFlags & 0x640L) != 0) {

						if (viewModel != null) {
							// read viewModel.avatar
							viewModelAvatar = viewModel.avatar;
						}
						updateRegistration(6, viewModelAvatar);


						if (viewModelAvatar != null) {
							// read viewModel.avatar.get()
							viewModelAvatarGet = viewModelAvatar.get();
						}
			}
			if ((dirtyFlags & 0x680L) != 0) {

						if (viewModel != null) {
							// read viewModel.areaTitle
							viewModelAreaTitle = viewModel.areaTitle;
						}
						updateRegistration(7, viewModelAreaTitle);


						if (viewModelAreaTitle != null) {
							// read viewModel.areaTitle.get()
							viewModelAreaTitleGet = viewModelAreaTitle.get();
						}
			}
			// 0x700 combines the nickname bit 0x100 with the model and full-invalidate bits.
			if ((dirtyFlags & 0x700L) != 0) {

						if (viewModel != null) {
							// read viewModel.nickname
							viewModelNickname = viewModel.nickname;
						}
						updateRegistration(8, viewModelNickname);


						if (viewModelNickname != null) {
							// read viewModel.nickname.get()
							viewModelNicknameGet = viewModelNickname.get();
						}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x600L) != 0) {

			// All eleven clickable views share one listener that forwards to the model's
			// click(view). When the model is null, value stays null and these calls remove the
			// listeners.
			this.ivSetBackground.setOnClickListener(value);
			this.ivSetEdit.setOnClickListener(value);
			this.ivShare.setOnClickListener(value);
			this.llMainPerson.setOnClickListener(value);
			this.tvAction.setOnClickListener(value);
			this.tvAticleAction.setOnClickListener(value);
			this.tvBanner.setOnClickListener(value);
			this.tvFans.setOnClickListener(value);
			this.tvFollow.setOnClickListener(value);
			this.tvIntroduction.setOnClickListener(value);
			this.tvWorks.setOnClickListener(value);
		}
		// Each view is rewritten only when its own bit or a model-wide bit is set, so a fansCount
		// change leaves the other texts untouched.
		if ((dirtyFlags & 0x604L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFansCountGet);
		}
		if ((dirtyFlags & 0x608L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSignatureGet);
		}
		// All five atv-driven views are updated together, so at most one of them is VISIBLE after
		// any pass.
		if ((dirtyFlags & 0x620L) != 0) {

			this.mboundView14.setVisibility(viewModelAtvViewVISIBLEViewGONE3);
			this.mboundView16.setVisibility(viewModelAtvViewVISIBLEViewGONE4);
			this.mboundView18.setVisibility(viewModelAtvViewVISIBLEViewGONE2);
			this.mboundView20.setVisibility(viewModelAtvViewVISIBLEViewGONE1);
			this.mboundView22.setVisibility(viewModelAtvViewVISIBLEViewGONE);
		}
		// The same avatar string feeds both mboundView2 and mboundView24 through
		// ManaBaseViewModel.loadImage.
		if ((dirtyFlags & 0x640L) != 0) {

			com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.mboundView2, viewModelAvatarGet);
			com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.mboundView24, viewModelAvatarGet);
		}
		// An isVisible of 0 or null hides mboundView23 with GONE; any other number shows it.
		if ((dirtyFlags & 0x601L) != 0) {

			this.mboundView23.setVisibility(viewModelIsVisibleViewGONEViewVISIBLE);
		}
		// Nickname is shown in two places, mboundView25 and mboundView5.
		if ((dirtyFlags & 0x700L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelNicknameGet);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNicknameGet);
		}
		if ((dirtyFlags & 0x610L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCompanyNameGet);
		}
		if ((dirtyFlags & 0x680L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAreaTitleGet);
		}
		// followCount goes to mboundView9 as is; only a null value is handled, by setting null
		// text.
		if ((dirtyFlags & 0x602L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFollowCountGet);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * Model that clicks are forwarded to. It is replaced on each setValue, and executeBindings
		 * only calls setValue with a non-null model.
		 */
		private com.app.appmana.mvvm.module.personal_center.viewmodel.PchViewModel value;
		/**
		 * Returns null for a null model so that the caller attaches no listener; otherwise it
		 * returns this same reused instance.
		 */
		public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		/**
		 * The listener is only attached after setValue received a non-null model, so value is set
		 * whenever a click arrives.
		 */
		@Override
		public void onClick(android.view.View view) {
			this.value.click(view);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
