/*
 * Converts take records between TakeRecordModelData and TakeRecordModelDomain, with DateUtils
 * turning date strings into milliseconds and back. map and demoMap both run the inherited list
 * mapping, stamp each result with the given prescription id and index it by take id. demoMap first
 * replaces the ids with a generated sequence.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import androidx.annotation.Nullable;

import com.google.gson.internal.LinkedTreeMap;

import es.landavo.miprescripcion.data.net.miprescripcion.model.TakeRecordModelData;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TakeRecordDomainMapper extends Mapper<TakeRecordModelData, TakeRecordModelDomain> {
    private final DateUtils mDateUtils;

    @Inject
    public TakeRecordDomainMapper(DateUtils dateUtils) {
        mDateUtils = dateUtils;
    }

    public Map<Long, TakeRecordModelDomain> map(String prescriptionId, List<TakeRecordModelData> takeRecordModelData) {
        List<TakeRecordModelDomain> dataList = super.map(takeRecordModelData);
        // LinkedTreeMap iterates in insertion order, so keys follow the input order, and a
        // repeated take id overwrites the earlier value.
        Map<Long, TakeRecordModelDomain> mapList = new LinkedTreeMap<>();

        for (TakeRecordModelDomain data : dataList) {
            // The prescription id comes from the argument, because transform never sets it.
            data.setPrescriptionID(prescriptionId);
            mapList.put(data.getTakeID(), data);
        }
        return mapList;
    }

    // Demo data: take ids are numbered consecutively from prescriptionId * 100
    public Map<Long, TakeRecordModelDomain> demoMap(String prescriptionId, List<TakeRecordModelData> takeRecordModelData) {
        int count = 0;
        int position = 0;
        // parseInt throws NumberFormatException for a non-numeric id. For "7" and three records,
        // the ids become 700, 701 and 702.
        int initCode = Integer.parseInt(prescriptionId) * 100;
        for (int i=0; i< takeRecordModelData.size(); i++) {
            TakeRecordModelData data = takeRecordModelData.get(i);
            data.setIdToma(initCode+count);
            count++;
        }
        List<TakeRecordModelDomain> dataList = super.map(takeRecordModelData);
        Map<Long, TakeRecordModelDomain> mapList = new LinkedTreeMap<>();
        int code = Integer.parseInt(prescriptionId) * 100;
        while (position < dataList.size()) {
            TakeRecordModelDomain takeRecordModelDomain =  dataList.get(position);
            // The domain objects receive the same sequence again, so the map keys are 700, 701 and
            // 702 as well.
            takeRecordModelDomain.setTakeID(code);
            code++;
            position++;
        }

        for (TakeRecordModelDomain data : dataList) {
            data.setPrescriptionID(prescriptionId);
            mapList.put(data.getTakeID(), data);
        }
        return mapList;
    }

    @Override
    protected TakeRecordModelDomain transform(@Nullable TakeRecordModelData entity) {
        return new TakeRecordModelDomain.Builder()
                .mDate(mDateUtils.getCurrentTimeMillisFromYYYYMMDDHHMM(entity.getFecha()))
                .mDone(entity.isRealizada())
                .mTakeID(entity.getIdToma())
                .build();
    }

    @Override
    protected TakeRecordModelData untransform(@Nullable TakeRecordModelDomain entity) {
        // The (int) cast keeps only the low 32 bits of the long take id, so ids must fit in an int
        // to round-trip.
        return new TakeRecordModelData.Builder()
                .fecha(mDateUtils.getFormatYYYYMMDDHHMM(entity.getDate()))
                .idToma((int)entity.getTakeID())
                .realizada(entity.isDone())
                .build();
    }
}
