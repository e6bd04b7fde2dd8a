/*
 * Maps a medicine periodicity domain entry to a generic list item by copying its name into the
 * item text and its code into the item code; mapping back from a list item returns null.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MedicinePeriodicityModelDomain;
import es.landavo.miprescripcion.pres.model.ListItemViewModel;

public class SimpleMedicinePeriodicityViewMapper extends Mapper<MedicinePeriodicityModelDomain, ListItemViewModel> {

    @Override
    protected ListItemViewModel transform(MedicinePeriodicityModelDomain input) {
        return new ListItemViewModel.Builder()
                .mText(input.getName())
                .mCode(input.getCode())
                .build();
    }

    @Override
    protected MedicinePeriodicityModelDomain untransform(ListItemViewModel output) {
        return null;
    }

}
