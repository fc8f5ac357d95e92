/*
 * Input widget built from styled attributes: it reads the hint, icon, input type, IME options,
 * focusability, height and hint style, then configures the inner edit field, the icon and the hint
 * label. Input types accepted by the formatter get a password icon whose clicks toggle a masking
 * transformation. The icon shows a tick while setValidated(true) is in effect. setError swaps in
 * an error background, text style and label, and clearError reverses them. All child access goes
 * through findCachedView, and textChanges exposes the field's text to subscribers.
 */
package com.talronor.clm.mobile.enoc.yes.widget.input;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.talronor.clm.mobile.enoc.yes.Styleables;
import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.util.NumberUtilsKt;
import com.talronor.clm.mobile.enoc.yes.base.TransactionTypeFormatter;
import com.enoc.yesrewards.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.HashMap;

/**
 * A text input field with an optional icon, a hint shown as placeholder or as a label above the input,
 * a password visibility toggle, an error label and a validated state.
 */
public final class EnocTextInput extends ConstraintLayout implements TextChangeSource {

	/**
	 * Starts true; each icon click flips it, and a value of true after the flip means the masking
	 * transformation is applied.
	 */
	private boolean passwordVisible;
	private final PasswordTransformationMethod passwordTransformation;
	private boolean focusable;
	private String hint;
	/**
	 * Zero means no icon; the constructor replaces it with the password drawable for password
	 * types, and setValidated(false) restores whatever it holds.
	 */
	private int iconResId;
	/**
	 * True puts the hint in the separate label above the field; false uses it as the field's
	 * placeholder.
	 */
	private final boolean floatingHint;
	/**
	 * -1 leaves the hint label's own style; any other value is applied to the label as a text
	 * appearance.
	 */
	private final int hintStyleResId;
	private HashMap viewCache;

	public EnocTextInput(Context context) {
		this(context, null, 0, 6, null);
	}

	public EnocTextInput(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, null);
	}

	public EnocTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Assigned before inflating, so the checks and the icon handler below start from these
		// values.
		this.passwordVisible = true;
		this.passwordTransformation = new PasswordTransformationMethod();
		this.focusable = true;
		Intrinsics.b(context, "context");
		inflate(context, R.layout.widget_input, this);
		Theme theme = context.getTheme();
		int[] styleable = Styleables.EnocTextInput;
		// Index map: 0 icon, 1 hint, 2 input type, 3 IME options, 5 focusable, 6 floating hint, 7
		// hint style, 8 height in dp; every read finishes before recycle.
		TypedArray attributes = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
		this.hint = attributes.getString(1);
		this.floatingHint = attributes.getBoolean(6, false);
		this.iconResId = attributes.getResourceId(0, 0);
		TextInputEditText editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
		Intrinsics.a(editInput, "inputEditInput");
		editInput.setInputType(attributes.getInteger(2, 0));
		editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
		Intrinsics.a(editInput, "inputEditInput");
		editInput.setImeOptions(attributes.getInteger(3, 0));
		this.hintStyleResId = attributes.getResourceId(7, -1);
		this.focusable = attributes.getBoolean(5, true);
		TextViewCompat.setTextAppearance((TextInputEditText) this.findCachedView(ViewIds.inputEditInput), R.style.TextStyle34);
		// The default -2, like 0 or any other non-positive value, leaves the height alone; for
		// example, 120 sets the field to dpToPx(120f) pixels and changes its text gravity.
		int height = attributes.getInteger(8, -2);
		attributes.recycle();
		if (height > 0) {
			editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			Intrinsics.a(editInput, "inputEditInput");
			editInput.setHeight(NumberUtilsKt.dpToPx((float) height));
			editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			Intrinsics.a(editInput, "inputEditInput");
			editInput.setGravity(48);
		}

		// A non-focusable field can neither take focus nor consume clicks, so the keyboard cannot
		// open on it.
		if (!this.focusable) {
			editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			Intrinsics.a(editInput, "inputEditInput");
			editInput.setClickable(false);
			editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			Intrinsics.a(editInput, "inputEditInput");
			editInput.setFocusable(false);
		}

		TransactionTypeFormatter.Companion formatter = TransactionTypeFormatter.Companion;
		EditText inputView = (EditText) ((TextInputEditText) this.findCachedView(ViewIds.inputEditInput));
		Intrinsics.a(inputView, "inputEditInput");
		// Depends on the input type set from index 2; when accepted, the password drawable
		// replaces any icon from index 0 and the icon becomes a visibility toggle.
		if (formatter.isTypeCodeSupported(inputView.getInputType())) {
			this.iconResId = R.drawable.ic_password;
			AppCompatImageView iconImage = (AppCompatImageView) this.findCachedView(ViewIds.inputIconImage);
			iconImage.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View it) {
					EnocTextInput input = EnocTextInput.this;
					// The flag is flipped first and the code then branches on the new value. From
					// the starting value true, the first click gives false, removes the masking
					// and tints the icon topaz. A second click gives true, re-applies the shared
					// transformation and tints the icon white.
					EnocTextInput.setPasswordVisible(input, !EnocTextInput.isPasswordVisible(input));
					if (EnocTextInput.isPasswordVisible(EnocTextInput.this)) {
						TextInputEditText editText = (TextInputEditText) EnocTextInput.this.findCachedView(ViewIds.inputEditInput);
						Intrinsics.a(editText, "inputEditInput");
						editText.setTransformationMethod(EnocTextInput.passwordTransformationOf(EnocTextInput.this));
						AppCompatImageView icon = (AppCompatImageView) EnocTextInput.this.findCachedView(ViewIds.inputIconImage);
						icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
					} else {
						TextInputEditText editText = (TextInputEditText) EnocTextInput.this.findCachedView(ViewIds.inputEditInput);
						Intrinsics.a(editText, "inputEditInput");
						editText.setTransformationMethod(null);
						AppCompatImageView icon = (AppCompatImageView) EnocTextInput.this.findCachedView(ViewIds.inputIconImage);
						icon.setColorFilter(ContextCompat.getColor(context, R.color.topaz));
					}

				}
			});
		}

		// Runs both for an icon from the attributes and for the password icon set above.
		if (this.iconResId > 0) {
			AppCompatImageView iconImage = (AppCompatImageView) this.findCachedView(ViewIds.inputIconImage);
			iconImage.setImageResource(this.iconResId);
			// Reserve room for the icon on the trailing side of the input
			int iconPadding = NumberUtilsKt.dpToPx(56.0F);
			// Layout direction 0 puts the 56 dp on the right and 1 on the left; the field's
			// current padding is then added, so 16 px of right padding becomes 16 px plus 56 dp.
			int padRight = this.getLayoutDirection() == 0 ? iconPadding : 0;
			int padLeft = this.getLayoutDirection() == 1 ? iconPadding : 0;
			TextInputEditText paddedInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			Intrinsics.a(editInput, "inputEditInput");
			padLeft += editInput.getPaddingLeft();
			editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			Intrinsics.a(editInput, "inputEditInput");
			int paddingTop = editInput.getPaddingTop();
			EditText rightSource = (EditText) ((TextInputEditText) this.findCachedView(ViewIds.inputEditInput));
			Intrinsics.a(rightSource, "inputEditInput");
			padRight += rightSource.getPaddingRight();
			EditText bottomSource = (EditText) ((TextInputEditText) this.findCachedView(ViewIds.inputEditInput));
			Intrinsics.a(bottomSource, "inputEditInput");
			// Top and bottom padding pass through unchanged.
			paddedInput.setPadding(padLeft, paddingTop, padRight, bottomSource.getPaddingBottom());
		}

		// setHint later only stores the string, so neither the label nor the placeholder set here
		// is refreshed.
		if (this.floatingHint) {
			TextView hintLabel = (TextView) this.findCachedView(ViewIds.inputHintLabel);
			Intrinsics.a(hintLabel, "inputHintLabel");
			hintLabel.setVisibility(0);
			hintLabel = (TextView) this.findCachedView(ViewIds.inputHintLabel);
			Intrinsics.a(hintLabel, "inputHintLabel");
			hintLabel.setText((CharSequence) this.hint);
		} else {
			editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			Intrinsics.a(editInput, "inputEditInput");
			editInput.setHint((CharSequence) this.hint);
		}

		TextViewCompat.setTextAppearance((TextInputEditText) this.findCachedView(ViewIds.inputEditInput), R.style.TextStyle34);
		// Runs after the field style, so a custom hint style touches only the label.
		if (this.hintStyleResId != -1) {
			TextViewCompat.setTextAppearance((TextView) this.findCachedView(ViewIds.inputHintLabel), this.hintStyleResId);
		}

	}

	public EnocTextInput(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Mask bit 2 turns attrs into null and bit 4 turns defStyleAttr into 0; the shorter
		// constructors pass 6 and 4.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	/**
	 * These static accessors let the anonymous icon listener read and change the private toggle
	 * state and reach the shared transformation.
	 */
	public static final void setPasswordVisible(EnocTextInput input, boolean visible) {
		input.passwordVisible = visible;
	}

	public static final boolean isPasswordVisible(EnocTextInput input) {
		return input.passwordVisible;
	}

	public static final PasswordTransformationMethod passwordTransformationOf(EnocTextInput input) {
		return input.passwordTransformation;
	}

	@Override
	public InitialValueObservable<CharSequence> textChanges() {
		InitialValueObservable<CharSequence> changes = RxTextView.textChanges((TextInputEditText) this.findCachedView(ViewIds.inputEditInput));
		Intrinsics.a(changes, "RxTextView.textChanges(inputEditInput)");
		return changes;
	}

	/**
	 * Reverses setError by hiding the label, restoring the normal background and re-applying
	 * TextStyle34; the label keeps its old text.
	 */
	public final void clearError() {
		TextView errorLabel = (TextView) this.findCachedView(ViewIds.inputErrorLabel);
		Intrinsics.a(errorLabel, "inputErrorLabel");
		errorLabel.setVisibility(8);
		TextInputEditText editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
		editInput.setBackgroundResource(R.drawable.input_background);
		TextViewCompat.setTextAppearance((TextInputEditText) this.findCachedView(ViewIds.inputEditInput), R.style.TextStyle34);
	}

	/**
	 * Looks up a child view by id, caching the result.
	 */
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		// Keyed by the boxed id; a lookup that returns null is cached as null and is repeated on
		// the next call.
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	public final String getHint() {
		return this.hint;
	}

	public final String getText() {
		EditText editInput = (EditText) ((TextInputEditText) this.findCachedView(ViewIds.inputEditInput));
		Intrinsics.a(editInput, "inputEditInput");
		// String.valueOf turns a null Editable into "null" rather than returning null.
		return String.valueOf(editInput.getText());
	}

	public final void setError(int errorResId) {
		// Only positive ids are resolved; 0 or a negative id clears the error, so setError(0)
		// hides the label.
		if (errorResId > 0) {
			String error = this.getResources().getString(errorResId);
			this.setError(error);
		} else {
			this.clearError();
		}

	}

	public final void setError(String error) {
		TextView errorLabel;
		// A null message clears the error; an empty string still shows the empty label with the
		// error background and style.
		if (error != null) {
			errorLabel = (TextView) this.findCachedView(ViewIds.inputErrorLabel);
			Intrinsics.a(errorLabel, "inputErrorLabel");
			errorLabel.setText((CharSequence) error);
			errorLabel = (TextView) this.findCachedView(ViewIds.inputErrorLabel);
			Intrinsics.a(errorLabel, "inputErrorLabel");
			errorLabel.setVisibility(0);
			TextInputEditText editInput = (TextInputEditText) this.findCachedView(ViewIds.inputEditInput);
			editInput.setBackgroundResource(R.drawable.input_background_error);
			TextViewCompat.setTextAppearance((TextInputEditText) this.findCachedView(ViewIds.inputEditInput), R.style.TextStyle41);
		} else {
			this.clearError();
		}

	}

	public final void setHint(String hint) {
		this.hint = hint;
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		// Also replaces the icon's listener, so on a password field a listener set here takes the
		// place of the visibility toggle.
		super.setOnClickListener(listener);
		((AppCompatImageView) this.findCachedView(ViewIds.inputIconImage)).setOnClickListener(listener);
	}

	public final void setOnImeActionListener(Function0<Unit> imeAction) {
		Intrinsics.b(imeAction, "imeAction");
		((TextInputEditText) this.findCachedView(ViewIds.inputEditInput)).setOnEditorActionListener(new EnocTextInput.ImeActionAdapter(imeAction));
	}

	public final void setText(String text) {
		((TextInputEditText) this.findCachedView(ViewIds.inputEditInput)).setText((CharSequence) text);
	}

	public final void setTextIfNotEqual(String text) {
		boolean isEmpty = true;
		// Null and empty text both leave the field untouched, so this method cannot clear it;
		// setText can.
		if (text != null && text.length() != 0) {
			isEmpty = false;
		}

		if (!isEmpty) {
			EditText editInput = (EditText) ((TextInputEditText) this.findCachedView(ViewIds.inputEditInput));
			Intrinsics.a(editInput, "inputEditInput");
			// Skipping equal text avoids rewriting the field, which would push a duplicate value
			// to textChanges subscribers.
			if (!Intrinsics.a((Object) String.valueOf(editInput.getText()), (Object) text)) {
				this.setText(text);
			}
		}

	}

	public final void setValidated(boolean validated) {
		AppCompatImageView iconImage;
		// True shows the tick; false restores iconResId, so a password field gets its password
		// icon back.
		if (validated) {
			iconImage = (AppCompatImageView) this.findCachedView(ViewIds.inputIconImage);
			iconImage.setImageResource(R.drawable.ic_tick);
		} else {
			iconImage = (AppCompatImageView) this.findCachedView(ViewIds.inputIconImage);
			iconImage.setImageResource(this.iconResId);
		}

	}

	static final class ImeActionAdapter implements TextView.OnEditorActionListener {
		final Function0 imeAction;

		ImeActionAdapter(Function0 imeAction) {
			this.imeAction = imeAction;
		}

		@Override
		public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
			// Runs for every actionId and also when the key event is null, as it is for soft
			// keyboard actions.
			this.imeAction.invoke();
			// Returning true marks the action as handled, so the editor's default action handling
			// is skipped.
			return true;
		}
	}
}
