/*
 * Compound view with a label, an editable value field and a button, configured from XML attributes
 * at inflation. The constructor inflates the layout and copies the label, the initial value and
 * the input type from the styled attributes. It then masks the value when the formatter accepts
 * that input type. Children are reached through findCachedView, and setValue, textChanges and the
 * click listener all act on those cached children.
 */
package com.talronor.clm.mobile.enoc.yes.widget.button;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.talronor.clm.mobile.enoc.yes.Styleables;
import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.TransactionTypeFormatter;
import com.talronor.clm.mobile.enoc.yes.widget.input.TextChangeSource;
import com.enoc.yesrewards.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.HashMap;

public final class EnocChangeButton extends ConstraintLayout implements TextChangeSource {

	/**
	 * Applied to the value field only when its input type passes the formatter check in the
	 * constructor.
	 */
	private final PasswordTransformationMethod passwordTransformation = new PasswordTransformationMethod();
	private HashMap viewCache;

	public EnocChangeButton(Context context) {
		// Mask 6 sets bits 2 and 4, so the delegating constructor turns attrs into null and
		// defStyleAttr into 0.
		this(context, null, 0, 6, null);
	}

	public EnocChangeButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, null);
	}

	public EnocChangeButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.b(context, "context");
		// Must run before any findCachedView call, because the child ids resolve only once the
		// layout is attached to this view.
		inflate(context, R.layout.widget_change_button, this);
		Theme theme = context.getTheme();
		int[] styleable = Styleables.EnocChangeButton;
		// Index 0 holds the input type, 1 the label and 2 the initial value; every read happens
		// before recycle, after which the array may not be used.
		TypedArray attributes = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
		TextView labelView = (TextView) this.findCachedView(ViewIds.enocChangeLabel);
		Intrinsics.a(labelView, "enocChangeLabel");
		labelView.setText((CharSequence) attributes.getString(1));
		((TextInputEditText) this.findCachedView(ViewIds.enocChangeValue)).setText((CharSequence) attributes.getString(2));
		TextInputEditText valueInput = (TextInputEditText) this.findCachedView(ViewIds.enocChangeValue);
		Intrinsics.a(valueInput, "enocChangeValue");
		valueInput.setInputType(attributes.getInteger(0, 0));
		attributes.recycle();
		TransactionTypeFormatter.Companion formatter = TransactionTypeFormatter.Companion;
		EditText inputView = (EditText) ((TextInputEditText) this.findCachedView(ViewIds.enocChangeValue));
		Intrinsics.a(inputView, "enocChangeValue");
		// The input type is read back from the field, so this checks the value just set from index
		// 0, or 0 when that attribute is absent.
		if (formatter.isTypeCodeSupported(inputView.getInputType())) {
			valueInput = (TextInputEditText) this.findCachedView(ViewIds.enocChangeValue);
			Intrinsics.a(valueInput, "enocChangeValue");
			valueInput.setTransformationMethod(this.passwordTransformation);
		}

	}

	public EnocChangeButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	@Override
	public InitialValueObservable<CharSequence> textChanges() {
		InitialValueObservable<CharSequence> changes = RxTextView.textChanges((TextInputEditText) this.findCachedView(ViewIds.enocChangeValue));
		Intrinsics.a(changes, "RxTextView.textChanges(enocChangeValue)");
		return changes;
	}

	/**
	 * Looks up a child view by id, caching the result.
	 */
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		// Ids are boxed as map keys; an id that findViewById cannot find is stored as null and is
		// looked up again on the next call.
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		// The same listener goes on this layout and on the inner button, so a tap on either one
		// runs it.
		super.setOnClickListener(listener);
		((TextView) this.findCachedView(ViewIds.enocChangeButton)).setOnClickListener(listener);
	}

	public final void setValue(String value) {
		// Replacing the text also pushes the new value to textChanges subscribers.
		Intrinsics.b(value, "value");
		((TextInputEditText) this.findCachedView(ViewIds.enocChangeValue)).setText((CharSequence) value);
	}
}
