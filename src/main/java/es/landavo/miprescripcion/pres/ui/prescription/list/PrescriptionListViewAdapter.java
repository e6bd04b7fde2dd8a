/*
 * Shows prescription rows in a RecyclerView from a raw list of PrescriptionItemListViewModel set
 * through setData. Each view holder fills its views from the row's view model and sends row and
 * driving-danger clicks to the presenter. Binding also asks the presenter for a CIMA lookup when
 * the row qualifies; when that lookup ends, the presenter has the screen redraw the row, which can
 * go through updateDrivingVisibility to rebind that single position.
 */
package es.landavo.miprescripcion.pres.ui.prescription.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseViewHolder;
import es.landavo.miprescripcion.pres.databinding.ItemPrescriptionListBinding;
import es.landavo.miprescripcion.pres.model.PrescriptionItemListViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.List;

public class PrescriptionListViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Must be set before the RecyclerView asks for the item count, since getItemCount reads its
     * size.
     */
    private List data;
    private Context context;
    private PrescriptionListPresenter presenter;
    private DateUtils dateUtils;

    public PrescriptionListViewAdapter(Context context, PrescriptionListPresenter presenter, DateUtils dateUtils) {
        this.context = context;
        this.presenter = presenter;
        this.dateUtils = dateUtils;
    }

    /**
     * Stores the reference only and notifies no observer, so the shown rows change on a later
     * notify or layout pass.
     */
    public void setData(List data) {
        this.data = data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView adds the row itself.
        ItemPrescriptionListBinding binding = ItemPrescriptionListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PrescriptionListViewHolder(binding.getRoot(), dateUtils);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void updateDrivingVisibility(int position) {
        // Rebinding runs bind again on the already-updated view model, which shows the new
        // driving-danger state; the presenter then starts no second lookup because the row is
        // flagged as updated.
        this.notifyItemChanged(position);
    }

    public class PrescriptionListViewHolder extends BaseViewHolder {
        TextView mTitle;
        View mFlRightLimit;
        View mFlLeftLimit;
        TextView mTvPosology;
        TextView mTvEndDate;
        ImageView mIvPosology;
        ImageView mIvDrivingDanger;
        LinearLayout mLlDrivingDanger;
        ImageView mIvCalendarIcon;

        public PrescriptionListViewHolder(@NonNull View itemView, DateUtils dateUtils) {
            super(itemView);

            itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not when the row was bound, so a
                // moved row still resolves to its current item.
                presenter.onPrescriptionClicked(((PrescriptionItemListViewModel) data.get(getAdapterPosition())));
            });

            mTitle = itemView.findViewById(R.id.tv_prescription_list_title);
            mFlRightLimit = itemView.findViewById(R.id.fl_prescription_list_right_limit);
            mFlLeftLimit = itemView.findViewById(R.id.fl_prescription_list_left_limit);
            mTvPosology = itemView.findViewById(R.id.tv_prescription_list_posology);
            mTvEndDate = itemView.findViewById(R.id.tv_prescription_list_end_date);
            mIvPosology = itemView.findViewById(R.id.iv_prescription_list_posology);
            mIvDrivingDanger = itemView.findViewById(R.id.iv_prescription_list_driving_danger);
            mLlDrivingDanger = itemView.findViewById(R.id.ll_prescription_list_driving_danger);
            mIvCalendarIcon = itemView.findViewById(R.id.iv_calendar_icon);

            // The icon and the whole row are passed so the view can place the danger popup.
            mLlDrivingDanger.setOnClickListener(v ->
                    presenter.onVehicleDangerClicked(mIvDrivingDanger, itemView));
        }

        @Override
        public void bind(@NotNull Object object) {
            PrescriptionItemListViewModel viewModel = (PrescriptionItemListViewModel) object;

            String date = viewModel.getEndDate();
            // The end-date text is split on spaces and only its second part is parsed as a
            // day-month-year date; with no space the value stays zero.
            String[] parts = date.split(" ");
            long endDate = 0L;

            if (parts.length > 1) {
                endDate = dateUtils.getCurrentTimeMillisFromDDMMYYYY(parts[1]);
                Date current = new Date();
                long currentDate = current.getTime();
            }

            // Recycled holders may have been changed, so visibility and every text are reset on
            // each bind.
            itemView.setVisibility(View.VISIBLE);
            mTitle.setText(viewModel.getTitle());
            mFlRightLimit.setVisibility(viewModel.getRightLimitVisibility());
            mFlLeftLimit.setVisibility(viewModel.getLeftLimitVisibility());
            mTvEndDate.setText(viewModel.getEndDate());
            mTvPosology.setText(viewModel.getPosology());
            mIvDrivingDanger.setVisibility(viewModel.getDrivingDangerVisibility());
            // The container takes the view model's visibility first; the branches below may hide
            // it again for SSPA rows.
            mLlDrivingDanger.setVisibility(viewModel.getDrivingDangerVisibility());

            if (viewModel.isUpdatedWithCimaValue()) {
                // The danger icon image is replaced only once the row carries CIMA values.
                mIvDrivingDanger.setImageResource(R.drawable.ic_danger_28_23dp);
            }

            mIvCalendarIcon.setVisibility(viewModel.isShowCalendarIcon() ? View.VISIBLE : View.GONE);


            // Follows the presenter's qualifying rule: an SSPA row with a non-empty last
            // dispensation description requests a lookup, an SSPA row with an empty or missing
            // description hides the danger container, and a non-SSPA row always requests one; the
            // presenter skips rows already updated.
            if (((PrescriptionModelDomain) viewModel.getDomainModel()).getSSPA() != null
                    && ((PrescriptionModelDomain) viewModel.getDomainModel()).getSSPA().getLastDispensationDescription() != null) {

                if (!((PrescriptionModelDomain) viewModel.getDomainModel()).getSSPA().getLastDispensationDescription().isEmpty()) {
                    presenter.onPrescriptionShowedOnList(viewModel, getAdapterPosition());
                } else {
                    mLlDrivingDanger.setVisibility(View.GONE);
                }
            } else if (((PrescriptionModelDomain) viewModel.getDomainModel()).isSSPA()) {
                mLlDrivingDanger.setVisibility(View.GONE);
            } else {
                presenter.onPrescriptionShowedOnList(viewModel, getAdapterPosition());
            }

        }
    }
}
