/*
 * Shows prescription items as rows on the preferences screen, each with the title and a check
 * circle that reflects whether that prescription's alerts are on. A row click sends the row's
 * underlying domain prescription to PreferencesPresenter.onPrescriptionClicked. data is a raw List
 * whose elements must be PrescriptionItemListViewModel wrapping PrescriptionModelDomain, because
 * both the click handler and bind cast to those types. getItemCount dereferences data, so setData
 * must run before the adapter is attached. setData does not notify observers, so the caller must
 * trigger the refresh.
 */
package es.landavo.miprescripcion.pres.ui.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseViewHolder;
import es.landavo.miprescripcion.pres.databinding.ItemPreferencesIntakeListBinding;
import es.landavo.miprescripcion.pres.model.PrescriptionItemListViewModel;

import java.util.List;

public class PreferencesViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List data;
    private Context context;
    private PreferencesPresenter presenter;


    public PreferencesViewAdapter(Context context, PreferencesPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setData(List data) {
        this.data = data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPreferencesIntakeListBinding homeItemViewBinding = ItemPreferencesIntakeListBinding.inflate(LayoutInflater.from(context),  parent, false);
        return new PreferencesViewHolder(homeItemViewBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.bind(this.data.get(i));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class PreferencesViewHolder extends BaseViewHolder<PrescriptionItemListViewModel> {

        TextView mTitle;
        ImageView mCheck;


        public PreferencesViewHolder(@NonNull View itemView) {
            super(itemView);
            // The position is read when the click happens, so the current data list is indexed.
            // The row's view model is unwrapped to its domain model for the presenter.
            itemView.setOnClickListener(view -> getAdapter().presenter.onPrescriptionClicked((PrescriptionModelDomain) ((PrescriptionItemListViewModel) getAdapter().data.get(getAdapterPosition())).getDomainModel()));
            mTitle = itemView.findViewById(R.id.tv_preference_item_title);
            mCheck = itemView.findViewById(R.id.iv_preference_item_check);
        }

        @Override
        public void bind(PrescriptionItemListViewModel itemViewModel) {
            mTitle.setText(itemViewModel.getTitle());

            SharedPreferences userInfo;
            // Demo mode is read from the "Logged" preferences file on every bind, so a change
            // takes effect on the next rebind.
            userInfo = context.getSharedPreferences("Logged", 0);
            String demo = userInfo.getString("Demo", "no");

            // Holders are recycled, so the old tick must be cleared first, or it would carry over
            // from another row.
            mCheck.setImageDrawable(null);
            // In demo mode every row gets the outline circle and no tick, whatever its alerts are,
            // and bind returns early.
            if (demo.equals("si")) {

                mCheck.setBackgroundResource(R.drawable.drawable_circle_gradient_blue_circle_only);
                return;
            }

            // The tick is cleared above on every bind and set here only for rows with alerts on.
            if (((PrescriptionModelDomain) itemViewModel.getDomainModel()).getAlert().getAlerts()) {
                mCheck.setImageResource(R.drawable.ic_tick_24_18dp);
            }

            // With alerts on the row gets a filled gradient behind the tick. Otherwise it gets the
            // outline-only circle, the same one demo mode uses.
            mCheck.setBackgroundResource(((PrescriptionModelDomain) itemViewModel.getDomainModel()).getAlert().getAlerts() ? R.drawable.drawable_circle_gradient_blue : R.drawable.drawable_circle_gradient_blue_circle_only);
        }

        /**
         * Returns the enclosing adapter so the click listener can reach its presenter and its
         * current data.
         */
        private PreferencesViewAdapter getAdapter() {
            return PreferencesViewAdapter.this;
        }
    }
}
