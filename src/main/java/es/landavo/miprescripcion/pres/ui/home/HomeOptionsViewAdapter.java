/*
 * Feeds the home drawer's RecyclerView from a raw list of HomeOptionViewModel items. The model's
 * type picks the row: type 1 gets an app row, every other type gets a section row. Row clicks go
 * to HomePresenter. A section row sends the clicked section and a tag telling whether a fragment
 * tagged TAG_CALENDAR is present; an app row sends the clicked app entry. Both inner holders are
 * non-static and share the adapter's selected field, and a section row shows its indicator when
 * selected equals the item's ID.
 */
package es.landavo.miprescripcion.pres.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseViewHolder;
import es.landavo.miprescripcion.pres.databinding.ItemHomeAppBinding;
import es.landavo.miprescripcion.pres.databinding.ItemHomeSectionBinding;
import es.landavo.miprescripcion.pres.model.HomeAppOptionViewModel;
import es.landavo.miprescripcion.pres.model.HomeOptionViewModel;
import es.landavo.miprescripcion.pres.model.HomeSectionOptionViewModel;

import java.util.List;

public class HomeOptionsViewAdapter extends RecyclerView.Adapter<BaseViewHolder>
{
    private Context context;
    /**
     * Each element must be a HomeOptionViewModel, because the holders cast it. Type-1 items must
     * be HomeAppOptionViewModel and all other items HomeSectionOptionViewModel.
     */
    private List optionsList;
    private HomePresenter presenter;
    /**
     * Compared with item IDs in HomeSectionViewHolder.bind. It stays 0 with the three-argument
     * constructor, so an item whose ID is 0 shows as selected.
     */
    private int selected;

    /*API defined on: HomeOptionsViewAdapter */

    public HomeOptionsViewAdapter(Context c, HomePresenter presenter, List optList)
    {
        this.context = c;
        this.presenter = presenter;
        this.optionsList = optList;
    }

    /**
     * Presets the selection. For example, passing 3 makes the section whose getID() is 3 show its
     * indicator when bound.
     */
    public HomeOptionsViewAdapter(Context c, HomePresenter presenter, List optList, int selected)
    {
        this.context = c;
        this.presenter = presenter;
        this.optionsList = optList;
        this.selected = selected;
    }

    @Override
    public int getItemCount()
    {
        return optionsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type becomes the viewType given to onCreateViewHolder, so the list
        // contents alone decide which rows are apps and which are sections.
        return ((HomeOptionViewModel)optionsList.get(position)).getType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        BaseViewHolder viewHolder;
        // View type 1 is an external app entry; any other type is a menu section
        if (viewType != 1) {
            ItemHomeSectionBinding v = ItemHomeSectionBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new HomeSectionViewHolder(v.getRoot());
        } else {
            ItemHomeAppBinding v = ItemHomeAppBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new HomeAppViewHolder(v.getRoot());
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position)
    {
        // Raw bind: the holder chosen by view type casts the item to its own model class.
        holder.bind(optionsList.get(position));
    }

    public class HomeSectionViewHolder extends BaseViewHolder<HomeOptionViewModel>
    {
        TextView text;
        View sectionView;

        public HomeSectionViewHolder(View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(v -> onSectionClicked());

            text = itemView.findViewById(R.id.tv_home_item_section_option);
            sectionView = itemView.findViewById(R.id.viewSectionSelection);
        }

        public void onSectionClicked()
        {
            // Stores the clicked adapter position in the shared field. No redraw is requested
            // here; the presenter calls reloadRV with the option's ID.
            selected = getAdapterPosition();

            // The cast requires the adapter to be built with a HomeViewActivity context. The tag
            // is TAG_CALENDAR when such a fragment is found and empty otherwise, and the presenter
            // uses it to set its navigation flags.
            String tag = ((HomeViewActivity)context).getFragmentManager().findFragmentByTag("TAG_CALENDAR") == null ? "" : "TAG_CALENDAR";
            presenter.onMenuSectionOptionClicked(((HomeSectionOptionViewModel) optionsList.get(getAdapterPosition())), tag);
        }

        @Override
        public void bind(HomeOptionViewModel data)
        {
            // The indicator shows when the shared selection equals this item's ID and is removed
            // otherwise, so recycled rows never keep a stale indicator.
            sectionView.setVisibility(selected == data.getID() ? View.VISIBLE : View.GONE);
            HomeSectionOptionViewModel section = (HomeSectionOptionViewModel) data;
            text.setText(section.getName());
        }
    }

    public class HomeAppViewHolder extends BaseViewHolder<HomeOptionViewModel>
    {
        ImageView image;
        TextView text;

        public HomeAppViewHolder(View itemView)
        {
            super(itemView);

            // getAdapterPosition is read at click time, so the listener follows the holder as it
            // is recycled to other positions.
            itemView.setOnClickListener(v -> presenter.onMenuAppClicked((HomeAppOptionViewModel) optionsList.get(getAdapterPosition())));

            image = itemView.findViewById(R.id.iv_home_item_app_option);
            text = itemView.findViewById(R.id.tv_home_item_app_option);
        }

        @Override
        public void bind(HomeOptionViewModel data)
        {
            HomeAppOptionViewModel app = (HomeAppOptionViewModel) data;
            text.setText(app.getName());
        }
    }
}
