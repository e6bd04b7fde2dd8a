/*
 * Builds the user profile view model from the user's domain data. It turns the Base64 photo into a
 * bitmap, puts age and card number into one formatted line, joins name and surname, and formats
 * each meal time as hours and minutes. Meal times that are empty fall back to fixed default hours,
 * and the validity timestamp is formatted as a date. The Context supplies the age-card format
 * string, while TextUtils only decides whether a meal value is empty.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import android.content.Context;
import android.graphics.Bitmap;

import es.landavo.miprescripcion.data.utils.ImageUtils;
import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.UserDataDomainModel;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.model.UserProfileViewModel;

import java.util.Locale;

public class UserProfileViewMapper extends Mapper<UserDataDomainModel, UserProfileViewModel> {

    private final Context mContext;
    private final DateUtils mDateUtils;
    private final TextUtils mTextUtils;
    private final ImageUtils mImageUtils;


    public UserProfileViewMapper(Context context, DateUtils dateUtils, TextUtils textUtils, ImageUtils imageUtils) {
        this.mContext = context;
        this.mDateUtils = dateUtils;
        this.mTextUtils = textUtils;
        this.mImageUtils = imageUtils;
    }


    @Override
    protected UserProfileViewModel transform(UserDataDomainModel input) {

        // Without a photo the picture is null, and no decode is attempted.
        final Bitmap image = input.getPhoto() != null ?
                mImageUtils.base64ToBitmap(input.getPhoto()) : null;

        // The age-card format gets the age first and the card number second, so its placeholders
        // must follow that order. Name and surname are joined by one space. getFoodHabits() is
        // dereferenced for every meal, so the input must carry food habits. Each meal that
        // checkEmpty reports as empty takes its own fixed default, such as "08:00" for the fast
        // slot and "23:59" for night.
        return new UserProfileViewModel.Builder()
                .mPicture(image)
                .mAgeCard(String.format(
                        Locale.getDefault(),
                        mContext.getString(R.string.personal_card_age_card),
                        input.getAge(),
                        input.getCardNumber()
                ))
                .mName(input.getName() + " " + input.getSurname())
                .mNick(input.getAlias())
                .mFast(mTextUtils.checkEmpty(input.getFoodHabits().getFast()) ?
                        "08:00" :
                        mDateUtils.getFormatHHMM(input.getFoodHabits().getFast()))
                .mBreakfast(mTextUtils.checkEmpty(input.getFoodHabits().getBreakfast()) ?
                        "09:30" :
                        mDateUtils.getFormatHHMM(input.getFoodHabits().getBreakfast()))
                .mBreak(mTextUtils.checkEmpty(input.getFoodHabits().getBreak()) ?
                        "18:00" :
                        mDateUtils.getFormatHHMM(input.getFoodHabits().getBreak()))
                .mLunch(mTextUtils.checkEmpty(input.getFoodHabits().getLunch()) ?
                        "14:00" :
                        mDateUtils.getFormatHHMM(input.getFoodHabits().getLunch()))
                .mDinner(mTextUtils.checkEmpty(input.getFoodHabits().getDinner()) ?
                        "21:30" :
                        mDateUtils.getFormatHHMM(input.getFoodHabits().getDinner()))
                .mNight(mTextUtils.checkEmpty(input.getFoodHabits().getNight()) ?
                        "23:59" :
                        mDateUtils.getFormatHHMM(input.getFoodHabits().getNight()))
                .mValidityDate(mDateUtils.getFormatDDMMYYY(input.getValidityTimestamp()))
                .build();
    }

    @Override
    protected UserDataDomainModel untransform(UserProfileViewModel output) {
        return null;
    }

}
