/*
 * Drives the prescription list screen. On start it asks the view to check demo mode, then loads
 * the user and the prescriptions; inner observers store each result in the presenter's fields and
 * push it to the view when their stream ends. Rows that qualify for CIMA medicine data start a
 * lookup by national code, which either refreshes that row or, after a click, opens the detail
 * screen; all lookups are held in one composite. Each resume reads the session and appends
 * non-SSPA prescriptions the list lacks. onDestroy cancels the user and prescription loads and
 * disposes every pending lookup.
 */
package es.landavo.miprescripcion.pres.ui.prescription.list;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.UserDataDomainModel;
import es.landavo.miprescripcion.domain.usecase.GetMedicineUseCase;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserDataUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.PrescriptionItemListViewModel;
import es.landavo.miprescripcion.pres.model.mapper.PrescriptionListViewMapper;
import es.landavo.miprescripcion.pres.navigation.PrescriptionListNavigator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PrescriptionListPresenter extends BasePresenter implements BasePresenter.OnResultListener {

    private final PrescriptionListViewMapper mPrescriptionViewMapper;
    private final PrescriptionListNavigator mNavigator;
    private final GetMedicineUseCase mGetMedicineUseCase;
    /**
     * Holds every lookup started from a click or a row bind, so onDestroy can dispose them
     * together; clear() leaves the composite open for later adds.
     */
    private final CompositeDisposable mMedicineComposite = new CompositeDisposable();
    private final GetUserDataUseCase mGetUserUseCase;
    private final GetUserPrescriptionsUseCase mGetUserPrescriptionsUseCase;
    private final GetSessionUseCase mGetSessionUseCase;
    private UserDataDomainModel mUser;
    private DateUtils mDateUtils;
    /**
     * Raw list of PrescriptionModelDomain, null until the first onNext of the prescriptions load;
     * it is sorted in place and appended to by the session merge.
     */
    private List mPrescriptionModelDomains;
    /**
     * Mapped on the first prescriptions delivery, remapped on each showPrescriptions call, and
     * appended to by the session merge.
     */
    private List mPrescriptionViewModels;

    @Inject
    public PrescriptionListPresenter(PrescriptionListNavigator navigator, GetUserDataUseCase getUserUseCase,
                                     GetMedicineUseCase getMedicineUseCase, GetUserPrescriptionsUseCase getUserPrescriptionsUseCase,
                                     PrescriptionListViewMapper prescriptionViewMapper, GetSessionUseCase getSessionUseCase, DateUtils dateUtils) {
        mGetUserPrescriptionsUseCase = getUserPrescriptionsUseCase;
        mNavigator = navigator;
        mGetUserUseCase = getUserUseCase;
        mPrescriptionViewMapper = prescriptionViewMapper;
        mGetMedicineUseCase = getMedicineUseCase;
        mGetSessionUseCase = getSessionUseCase;
        mDateUtils = dateUtils;
    }

    /**
     * mView comes from BasePresenter and is cast to PrescriptionListViewInterface here and
     * throughout, so the attached view must implement it.
     */
    public void onStart() {

        ((PrescriptionListViewInterface) mView).checkDemo();

        useCaseGetUser();
        useCaseGetPrescriptions();
    }

    public void onDestroy() {
        // Only the two loads are cancelled here; the session use case started in onResume is not
        // unsubscribed.
        mGetUserUseCase.unsubscribe();
        mGetUserPrescriptionsUseCase.unsubscribe();
        mMedicineComposite.clear();
    }

    /**
     * The presenter is the activity's: a list that replaces another may take it over before the
     * old one's view goes, and then the loads are the new list's.
     */
    public void onDestroyView(PrescriptionListViewInterface view) {
        if (mView == view) {
            onDestroy();
        }
    }

    public void onCalendarClicked() {
        mNavigator.toCalendar();
    }

    private void useCaseGetUser() {
        mGetUserUseCase.execute(new UserSubscriber());
    }

    private void useCaseGetPrescriptions() {
        mGetUserPrescriptionsUseCase.execute(new PrescriptionSubscriber());
    }

    public void onPrescriptionClicked(PrescriptionItemListViewModel viewModel) {
        // A qualifying row not yet updated is fetched first and navigation waits for that lookup
        // to complete; otherwise the detail opens at once with this presenter as result listener.
        // Only UpdateCimaSubscriber sets the updated flag, so a row reached only through clicks is
        // fetched again on each click.
        if (updateWithCima(viewModel) && !viewModel.isUpdatedWithCimaValue()) {

            mMedicineComposite.add(mGetMedicineUseCase.code(((PrescriptionModelDomain) viewModel.getDomainModel()).getNationalCode())
                    .execute(new UpdateCimaAndNavigateSubscriber(viewModel)));

        } else {
            mNavigator.toPrescriptionDetailAPI(((PrescriptionModelDomain) viewModel.getDomainModel()), this);
        }
    }

    public void onVehicleDangerClicked(ImageView ivDrivingDanger, View itemView) {
        ((PrescriptionListViewInterface) mView).showVehicleDangerPopup(ivDrivingDanger, itemView);
    }

    /**
     * Called on each row bind; the adapter position is taken at bind time and used later to
     * refresh that row. A row already updated starts no lookup, so the refresh's own rebind ends
     * here.
     */
    public void onPrescriptionShowedOnList(PrescriptionItemListViewModel viewModel, int adapterPosition) {
        if (updateWithCima(viewModel) && !viewModel.isUpdatedWithCimaValue()) {
            mMedicineComposite.add(mGetMedicineUseCase.code(((PrescriptionModelDomain) viewModel.getDomainModel()).getNationalCode())
                    .execute(new UpdateCimaSubscriber(viewModel, adapterPosition)));

        }
    }

    /**
     * Non-SSPA rows always qualify; SSPA rows qualify only with a non-null, non-empty last
     * dispensation description, so an SSPA row whose description is "" gets no lookup.
     */
    private boolean updateWithCima(PrescriptionItemListViewModel viewModel) {
        if (!((PrescriptionModelDomain) viewModel.getDomainModel()).isSSPA()) {
            return true;
        }
        return !(((PrescriptionModelDomain) viewModel.getDomainModel()).getSSPA().getLastDispensationDescription() == null) && !((PrescriptionModelDomain) viewModel.getDomainModel()).getSSPA().getLastDispensationDescription().isEmpty();
    }

    public void onResume() {
        mGetSessionUseCase.execute(new GetSessionSubscriber());
    }

    /**
     * Reached from both the success and the error end of the load, so a failed first load with no
     * data shows the empty state. Each call re-sorts the domain list and remaps every view model
     * before handing them to the view.
     */
    private void showPrescriptions() {
        if (mPrescriptionModelDomains != null && !mPrescriptionModelDomains.isEmpty()) {
            orderPrescriptionByDate(mPrescriptionModelDomains);
            mPrescriptionViewModels = mPrescriptionViewMapper.map(mPrescriptionModelDomains);
            ((PrescriptionListViewInterface) mView).addPrescriptions(mPrescriptionViewModels);
        } else {
            ((PrescriptionListViewInterface) mView).showNoPrescriptionAvailable();
        }
    }

    // Newest first: by last renewal date when present, otherwise initial date; ties fall back to end date.
    private void orderPrescriptionByDate(List prescriptionModelDomains) {
        if (mPrescriptionModelDomains != null) {
            // It sorts the field, not the parameter.
            Collections.sort(mPrescriptionModelDomains, (lhs, rhs) ->
            {
                long oTimeOne = ((PrescriptionModelDomain) lhs).getInitialDate();
                long oTimeTwo = ((PrescriptionModelDomain) rhs).getInitialDate();
                long lastOneDate = 0L;
                long lastTwoDate = 0L;

                if (((PrescriptionModelDomain) lhs).getSSPA() != null) {
                    lastOneDate = ((PrescriptionModelDomain) lhs).getSSPA().getLastRenewalDate();
                }

                if (((PrescriptionModelDomain) rhs).getSSPA() != null) {
                    lastTwoDate = ((PrescriptionModelDomain) rhs).getSSPA().getLastRenewalDate();
                }

                // A renewal date of zero or less, or a missing SSPA, keeps the initial date.
                // Example: lhs initial 100 with renewal 300 against rhs initial 200 without SSPA
                // compares 300 with 200 and returns -1, so lhs comes first.
                if (lastOneDate > 0) {
                    oTimeOne = lastOneDate;
                }

                if (lastTwoDate > 0) {
                    oTimeTwo = lastTwoDate;
                }

                // Tie on the main date: compare end dates, later end date first; equal end dates
                // return 0.
                if (oTimeOne == oTimeTwo) {
                    oTimeOne = ((PrescriptionModelDomain) lhs).getEndDate();
                    oTimeTwo = ((PrescriptionModelDomain) rhs).getEndDate();

                    // Debug log of the pair being compared and their end dates.
                    Log.d("PrescriptionList", ((PrescriptionModelDomain) lhs).getDescription() + ": " + mDateUtils.getFormatYYYYMMDD(oTimeOne) + " -- " + ((PrescriptionModelDomain) rhs).getDescription() +
                            ": " + mDateUtils.getFormatYYYYMMDD(oTimeTwo) + " Comparacion: " + (oTimeOne > oTimeTwo ? -1 : 1));

                    if (oTimeOne == oTimeTwo) {
                        return 0;
                    }
                    if (oTimeOne <= oTimeTwo) {
                        return 1;
                    }
                } else {

                    Log.d("PrescriptionList", ((PrescriptionModelDomain) lhs).getDescription() + ": " + mDateUtils.getFormatYYYYMMDD(oTimeOne) + " -- " + ((PrescriptionModelDomain) rhs).getDescription() +
                            ": " + mDateUtils.getFormatYYYYMMDD(oTimeTwo) + " Comparacion: " + (oTimeOne > oTimeTwo ? -1 : 1));

                    Date one = new Date();
                    one.setTime(oTimeOne);

                    Date two = new Date();
                    two.setTime(oTimeTwo);


                    // A smaller or equal key on the left returns 1, placing the later date first.
                    if (oTimeOne <= oTimeTwo) {
                        return 1;
                    }
                }

                // Reached when the left key is greater, which keeps the left prescription ahead.
                return -1;

            });
        }
    }

    public void onAddMedicineClicked() {
        mNavigator.toSearchMedicine();
    }

    /**
     * Receives the user's prescriptions; both stream ends call showPrescriptions, so the view gets
     * either the list or the empty state once the load ends.
     */
    private class PrescriptionSubscriber extends DisposableObserver<List> {

        @Override
        public void onError(Throwable e) {
            showPrescriptions();
        }

        @Override
        public void onComplete() {
            showPrescriptions();
        }

        @Override
        public void onNext(List value) {
            mPrescriptionModelDomains = value;

            // View models are mapped only on the first delivery; later deliveries rely on
            // showPrescriptions to remap.
            if (mPrescriptionViewModels == null) {
                mPrescriptionViewModels = mPrescriptionViewMapper.map(mPrescriptionModelDomains);
            }
        }
    }

    /**
     * Keeps the last user in onNext and shows it on completion; an error leaves the header as it
     * was.
     */
    private class UserSubscriber extends DisposableObserver<UserDataDomainModel> {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            ((PrescriptionListViewInterface) mView).showUser(mUser.getName(), mUser.getSurname(),
                    mUser.getAge(), mUser.getPhoto(), mUser.getCardNumber());
        }

        @Override
        public void onNext(UserDataDomainModel value) {
            mUser = value;
        }

    }

    /**
     * Fetches CIMA data for a clicked row and then opens its detail; the progress indicator covers
     * the fetch.
     */
    private class UpdateCimaAndNavigateSubscriber extends DisposableObserver<MedicineCIMAModelDomain> {
        private final PrescriptionItemListViewModel mViewModel;


        @Override
        protected void onStart() {
            super.onStart();
            ((PrescriptionListViewInterface) mView).showProgressLoading();
        }

        public UpdateCimaAndNavigateSubscriber(PrescriptionItemListViewModel viewModel) {
            mViewModel = viewModel;
        }

        @Override
        public void onError(Throwable e) {
            ((PrescriptionListViewInterface) mView).hideProgressLoading();
        }

        @Override
        public void onComplete() {
            ((PrescriptionListViewInterface) mView).hideProgressLoading();
            mNavigator.toPrescriptionDetailAPI(((PrescriptionModelDomain) mViewModel.getDomainModel()), PrescriptionListPresenter.this);

        }

        @Override
        public void onNext(MedicineCIMAModelDomain value) {
            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setDescriptionCIMA(value.getDescription());
            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setDrivingDanger(value.isDrivingDanger());
            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setWay(value.getWay());
            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setProspect(value.getProspectUrl());
        }
    }

    /**
     * Fetches CIMA data for a bound row and asks the view to redraw that row's position when done;
     * errors are ignored, so the row stays un-updated and its next bind tries again.
     */
    private class UpdateCimaSubscriber extends DisposableObserver<MedicineCIMAModelDomain> {
        private final PrescriptionItemListViewModel mViewModel;
        private final int mAdapterPosition;

        public UpdateCimaSubscriber(PrescriptionItemListViewModel viewModel, int adapterPosition) {
            mViewModel = viewModel;
            mAdapterPosition = adapterPosition;
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
            ((PrescriptionListViewInterface) mView).updatePrescription(mAdapterPosition);
        }

        @Override
        public void onNext(MedicineCIMAModelDomain value) {
            // Setting the flag here is what stops the redraw's rebind from starting another
            // lookup.
            mViewModel.setDrivingDangerVisibility(value.isDrivingDanger() ? View.VISIBLE : View.GONE);
            mViewModel.setUpdatedWithCimaValue(true);

            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setDescriptionCIMA(value.getDescription());
            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setDrivingDanger(value.isDrivingDanger());
            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setWay(value.getWay());
            ((PrescriptionModelDomain) mViewModel.getDomainModel()).setProspect(value.getProspectUrl());
        }
    }

    /**
     * Keeps the session delivered by onNext and merges its prescriptions on completion; errors are
     * ignored.
     */
    private class GetSessionSubscriber extends DisposableObserver<SessionModelDomain> {
        private SessionModelDomain sessionModelDomain;

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            Map prescriptionModelDomainMap = sessionModelDomain.getPrescriptions();

            // The merge runs only when the list has loaded and the session map has more entries
            // than the list: a map of 3 against a list of 2 merges, equal sizes skip it.
            if (mPrescriptionModelDomains != null && prescriptionModelDomainMap != null && prescriptionModelDomainMap.size() > mPrescriptionModelDomains.size()) {
                Iterator it = prescriptionModelDomainMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    PrescriptionModelDomain pres = (PrescriptionModelDomain) prescriptionModelDomainMap.get(key);

                    if (!pres.isSSPA()) {

                        boolean isContained = false;

                        for (PrescriptionModelDomain preModel : (List<PrescriptionModelDomain>) mPrescriptionModelDomains) {
                            // Compares each listed prescription's national code with the session
                            // prescription's user national code; one match marks it as present.
                            if (preModel.getNationalCode().equals(pres.getUser().getNationalCode())) {
                                isContained = true;
                            }
                        }

                        if (!isContained) {
                            mPrescriptionModelDomains.add(pres);
                            mPrescriptionViewModels.add(mPrescriptionViewMapper.map(pres));
                            // Called once per appended prescription, each time re-sorting,
                            // remapping and re-rendering the whole list.
                            showPrescriptions();
                        }
                    }

                }
            }
        }

        @Override
        public void onNext(SessionModelDomain value) {
            sessionModelDomain = value;

        }
    }
}
