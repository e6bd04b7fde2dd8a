/*
 * A card showing a person's photo, name, surname, and age with card number; callers reveal or hide
 * each part through the show and hide methods. setup records the name's starting text color,
 * creates the date, text and image helpers, and puts the default user icon in the circular image.
 * The image methods use those helpers, so setup must run before them. Photos arrive either as a
 * Base64 string or as a URI and are loaded with Glide.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import es.landavo.miprescripcion.data.utils.ImageUtils;
import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseLayout;
import es.landavo.miprescripcion.pres.databinding.LayoutPersonalCardBinding;

import java.util.Locale;

public class PersonalCardWidget extends BaseLayout {
	private ImageUtils mImageUtils;
	private TextUtils mTextUtils;
	private DateUtils mDateUtils;
	private int mDefaultColor;

	public PersonalCardWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setup(View view) {
		// Read before any changeNameSurnameColor call can alter it.
		mDefaultColor = ((LayoutPersonalCardBinding) binding).tvPersonalCardName.getCurrentTextColor();

		// Initialize utils
		mDateUtils = new DateUtils();
		mTextUtils = new TextUtils(getContext());
		mImageUtils = new ImageUtils(getContext());

		// Load circle image
		((LayoutPersonalCardBinding) binding).civPersonalCard.setImageResource(R.drawable.ic_default_user_24dp);
	}

	@Override
	public void setupAttributes(TypedArray attributes) {
		// There are not attributes
	}

	@Override
	public int[] getAttributeStyleableID() {
		return new int[0];
	}

	@Override
	protected LayoutPersonalCardBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		return LayoutPersonalCardBinding.inflate(inflater, container, true);
	}

	public void hideEditButton() {
		((LayoutPersonalCardBinding) binding).bPersonalCardEdit.setVisibility(GONE);
	}

	public void changeNameSurnameColor(int color) {
		((LayoutPersonalCardBinding) binding).tvPersonalCardName.setTextColor(color);
		((LayoutPersonalCardBinding) binding).tvPersonalCardSurname.setTextColor(color);
	}

	public void showAgeCardNumber(int age, String cardNumber) {
		((LayoutPersonalCardBinding) binding).tvPersonalCardAgeCardNumber.setVisibility(VISIBLE);
		// Fills the personal_card_age_card format with the age and the card number in the device
		// locale.
		cardNumber = String.format(Locale.getDefault(), this.getContext().getString(R.string.personal_card_age_card), age, cardNumber);
		((LayoutPersonalCardBinding) binding).tvPersonalCardAgeCardNumber.setText(cardNumber);
	}

	public void showImage(String base64Image) {
		// A non-empty Base64 string is decoded to a bitmap by ImageUtils; an empty one puts the
		// default user icon back.
		if (!mTextUtils.checkEmpty(base64Image)) {
			Glide.with(getContext()).load(mImageUtils.base64ToBitmap(base64Image)).into(((LayoutPersonalCardBinding) binding).civPersonalCard);
		} else {
			Glide.with(getContext()).load(getResources().getDrawable(R.drawable.ic_default_user_24dp)).into(((LayoutPersonalCardBinding) binding).civPersonalCard);
		}

	}
	public void showImageUri(String imageUri) {
		// An empty URI leaves the current picture in place.
		if (!mTextUtils.checkEmpty(imageUri)) {
			Glide.with(getContext()).load(Uri.parse(imageUri)).into(((LayoutPersonalCardBinding) binding).civPersonalCard);
		}

	}

	/**
	 * The show methods also make their view visible, so a field hidden earlier reappears.
	 */
	public void showName(String name) {
		((LayoutPersonalCardBinding) binding).tvPersonalCardName.setVisibility(VISIBLE);
		((LayoutPersonalCardBinding) binding).tvPersonalCardName.setText(name);
	}

	public void showSurname(String surname) {
		((LayoutPersonalCardBinding) binding).tvPersonalCardSurname.setVisibility(VISIBLE);
		((LayoutPersonalCardBinding) binding).tvPersonalCardSurname.setText(surname);
	}


	public void hideNick() {
		((LayoutPersonalCardBinding) binding).tvPersonalCardNick.setVisibility(GONE);
	}

	public void hideExpirationDate() {
		((LayoutPersonalCardBinding) binding).tvPersonalCardExpirationDate.setVisibility(GONE);
	}
}
