/*
 * Calls a personal-profile screen offers: filling in the user, the alias, the six food-habit
 * strings and the pictures, and driving image cropping, the loading indicator, image display,
 * toasts and the save dialog and button, plus asking whether demo mode applies.
 */
package es.landavo.miprescripcion.pres.ui.personal;

import es.landavo.miprescripcion.pres.model.UserProfileViewModel;

public interface PersonalViewInterface {

    void setUser(UserProfileViewModel user);

    void setupFoodHabitsView(String he1, String he2, String fh1, String fh2, String oh1, String oh2);

    void setUserAlias(String user);

    void setMenuPicture(String menuPicture);

    void setUsedPicture(String usedPicture);

    void lunchCropperImage();

    void hideViewProgressLoading();

    void showImage(String imageUrl);

    void showDefaultImage();

    void showToast(String message);

    void showSaveDialog();

    void hideSaveButton();

    Boolean checkDemo();
}
