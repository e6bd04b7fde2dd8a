/*
 * Turns the personal data in PersonalDataModelData into a PersonalDataDomainModel for the domain
 * layer. The mapper has no dependencies, so Dagger builds it from the empty injected constructor.
 * transform assembles the result with two builders, the inner one collecting the meal fields.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import es.landavo.miprescripcion.data.net.miprescripcion.model.PersonalDataModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.PersonalDataDomainModel;

import javax.inject.Inject;

public class PersonalDataDomainMapper extends Mapper<PersonalDataModelData, PersonalDataDomainModel> {
    @Inject
    public PersonalDataDomainMapper() {
    }

    @Override
    protected PersonalDataDomainModel transform(PersonalDataModelData personalDataModelData) {
        // Alias and photo are copied straight across, while the six meal values go into a
        // FoodHabitModelDomain that is built first and attached as the food habits. A null
        // argument throws NullPointerException at the first getter.
        return new PersonalDataDomainModel.Builder()
                .mAlias(personalDataModelData.getAlias())
                .mPhoto(personalDataModelData.getFoto())
                .mFoodHabits(new FoodHabitModelDomain.Builder()
                        .mBreak(personalDataModelData.getMerienda())
                        .mBreakfast(personalDataModelData.getDesayuno())
                        .mDinner(personalDataModelData.getCena())
                        .mLunch(personalDataModelData.getAlmuerzo())
                        .mFast(personalDataModelData.getAyuno())
                        .mNight(personalDataModelData.getNoche())
                        .build())
                .build();
    }

    @Override
    protected PersonalDataModelData untransform(PersonalDataDomainModel entity) {
        return null;
    }
}
