/*
 * Maps a medicine unit domain entry to a generic list item, with the unit name as the item text
 * and the unit code as the item code; the reverse mapping returns null.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MedicineUnitModelDomain;
import es.landavo.miprescripcion.pres.model.ListItemViewModel;

public class SimpleMedicineUnitViewMapper extends Mapper<MedicineUnitModelDomain, ListItemViewModel> {

    @Override
    protected ListItemViewModel transform(MedicineUnitModelDomain input) {
        return new ListItemViewModel.Builder()
                .mText(input.getName())
                .mCode(input.getCode())
                .build();
    }

    @Override
    protected MedicineUnitModelDomain untransform(ListItemViewModel output) {
        return null;
    }

}
