/*
 * Holds one figure row: the constructor inflates item_theory, and bind fills its title,
 * description and icon from a FigureModel and wires a click that passes the model to onClick.
 */
package app.prisalin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.android.signals.R;

import app.detection.FigureModel;

import id.z_2;

import com.prinorix.android.usefull.ImageLoader;

import td.l_2;

import ui.binding.TitledItemBinding;

public final class FigureViewHolder extends RecyclerView.ViewHolder
{

	public FigureViewHolder( ViewGroup parent )
	{
		// Inflated without attaching, since RecyclerView adds the row itself.
		super(LayoutInflater.from( parent.getContext( ) )
				.inflate( R.layout.item_theory, parent, false ) );
	}

	private static final void onItemClicked( l_2 $onClick, FigureModel $model, View it )
	{
		$onClick.N( $model );
	}

	public final void bind( FigureModel model, l_2<? super FigureModel, z_2> onClick )
	{
		TitledItemBinding binding = TitledItemBinding.bind( itemView );
		binding.title.setText( model.getTitle( ) );
		binding.description.setText( model.getDesc( ) );
		// The listener captures this model, so rebinding a recycled row replaces the old model's
		// listener.
		binding.getRoot( ).setOnClickListener( view -> onItemClicked( onClick, model, view ) );
		ImageLoader.with( itemView ).F( model.getImgUri( ) ).j( k2.j_2.a ).D0( binding.icon );
	}
}
