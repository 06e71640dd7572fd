/*
 * Feeds FigureModel rows to a RecyclerView: each row gets a FigureViewHolder, bound with the model
 * at its position and the one onClick value shared by all rows. setItems alone changes the list.
 */
package app.prisalin;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.detection.FigureModel;

import id.z_2;

import td.l_2;

import java.util.ArrayList;
import java.util.List;

public final class FigureAdapter extends RecyclerView.Adapter<FigureViewHolder>
{

	private final l_2<FigureModel, z_2> onClick;
	private final List<FigureModel> items;

	public FigureAdapter( l_2<? super FigureModel, z_2> onClick )
	{

		this.onClick = (l_2<FigureModel, z_2>) onClick;
		this.items = new ArrayList<>( );
	}

	@Override
	public FigureViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
	{
		return new FigureViewHolder( parent );
	}

	@Override
	public int getItemCount( )
	{
		return this.items.size( );
	}

	@Override
	public void onBindViewHolder( FigureViewHolder holder, int position )
	{
		holder.bind( this.items.get( position ), this.onClick );
	}

	/**
	 * Copies the elements, so later edits to the caller's list stay unseen until the next call;
	 * the notify then redraws every row.
	 */
	public final void setItems( List<FigureModel> items )
	{
		this.items.clear( );
		this.items.addAll( items );
		notifyDataSetChanged( );
	}
}
