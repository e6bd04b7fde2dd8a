/*
 * Loads a user's prescriptions from the local data repository and filters them by a flag and an
 * end date. buildObservable first looks up the user by mNuhsa, then for each user emitted fetches
 * that user's prescription list by id and emits a filtered list. A prescription is kept when
 * isEsSSPA is true, or when it is false and compareDates reports its end date as before the
 * current time. dateUtils turns each yyyyMMdd end date into milliseconds for that comparison.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetMPPrescriptionUseCase extends UseCase{

    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;
    private String mNuhsa;
    private final DateUtils dateUtils;

    protected GetMPPrescriptionUseCase(SessionManager sessionManager,
                                       LocalDataRepository localDataRepository,
                                       Scheduler executionScheduler,
                                       Scheduler postExecutionScheduler, DateUtils dateUtils) {

        super(executionScheduler, postExecutionScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
        this.dateUtils = dateUtils;
    }


    @Override
    protected Observable buildObservable() {

        // concatMap keeps results in the order users arrive from obtainUser, subscribing to the
        // next user's prescription lookup only after the previous one completes.
        return mLocalDataRepository.obtainUser(mNuhsa)
                .concatMap(mpUserModelResponse -> {
                    MPUserModelDomain out = null;
                    out = mpUserModelResponse;


                    final MPUserModelDomain finalOut = out;
                    // Created once per user emission; the inner subscribe adds the prescriptions
                    // that pass the filter, and this same list object is what onNext emits.
                    List<MPPrescripcionesModelDomain> listAux = new ArrayList<>();
                    return mLocalDataRepository.getMpPrescriptions(finalOut.getIdUsuario()).concatMap(
                            new Function<List<MPPrescripcionesModelDomain>, ObservableSource<List<MPPrescripcionesModelDomain>>>() {

                                @Override
                                public ObservableSource<List<MPPrescripcionesModelDomain>> apply(List<MPPrescripcionesModelDomain> listPrescripciones) throws Exception {
                                    return Observable.create(new ObservableOnSubscribe<List<MPPrescripcionesModelDomain>>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<List<MPPrescripcionesModelDomain>> e) throws Exception {
                                            // Now is captured once per subscription, so every
                                            // prescription in the list is compared against the
                                            // same instant.
                                            Date date = new Date();
                                            for (int i = 0; i < listPrescripciones.size(); i++) {
                                                final MPPrescripcionesModelDomain obj = listPrescripciones.get(i);
                                                // The date check is reached only for items where
                                                // isEsSSPA is false. For example, such an item whose
                                                // end date converts to a time before now is added;
                                                // one ending after now, or whose date converts to 0,
                                                // is skipped.
                                                if ((obj.isEsSSPA()) || ( !obj.isEsSSPA() && compareDates(obj.getFechaFin(), date))) {
                                                    listAux.add(obj);
                                                }
                                            }
                                            // One list is emitted and then the inner observable
                                            // completes, which lets concatMap move on to the next
                                            // prescription list.
                                            e.onNext(listAux);
                                            e.onComplete();


                                        }
                                    });
                                }
                            }
                            );
                });
    }


    // True when the given yyyyMMdd date is before now; an unparseable date gives false.
    private boolean compareDates(String date, Date now){
        // Zero means no usable date, so any date the utility maps to 0 also gives false. Other
        // values are compared strictly, so an end date equal to now gives false.
        long mMilliSeconds = 0;
        mMilliSeconds = dateUtils.getCurrentTimeMillisFromYYYYMMDD(date);
        Long laux = now.getTime();
        if (mMilliSeconds==0)
            return false;
        else
            return mMilliSeconds < laux;
    }
}
