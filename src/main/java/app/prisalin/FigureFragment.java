/*
 * Shows one figure's detail screen. Factory stores the FigureModel in a bundle under
 * EXTRA_FIGURE_MODEL, and loadFigure reads it back and dispatches ViewCreatedAction through the
 * binder. When an InitEvent comes back, render fills the toolbar, title, description and image.
 * The binder field must be injected before loadFigure runs, since getBinder returns it without a
 * check.
 */
package app.prisalin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.prinorix.android.signals.R;

import app.detection.FigureModel;
import app.feature.FigureStore;
import app.mvi.ViewBinder;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;

import id.z_2;

import screens.ScreenEvent;

import ui.binding.FigureInfoFragmentBinding;

public final class FigureFragment extends BaseBindingFragment2<FigureInfoFragmentBinding, FigureStore.FigureAction, FigureStore.FigureEvent> {

	/**
	 * Built with a null marker, which the public Factory constructor ignores before calling the
	 * private one.
	 */
	public static final Factory FACTORY = new Factory( null );

	@Override
	public ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent> getBinder()
	{
		return binder;
	}

	/**
	 * Filled by FigureFragmentInjector; it stays null until then.
	 */
	public ViewBinder<FigureStore.FigureAction, FigureStore.FigureEvent> binder;

	@Override
	protected FigureInfoFragmentBinding createBinding( LayoutInflater inflater, ViewGroup container )
	{
		return FigureInfoFragmentBinding.inflate( inflater, container, false );
	}

	@Override
	public void z0( Bundle savedInstanceState )
	{
		// After the base class runs, hides the flow view's navigation when a flow view is present.
		super.z0( savedInstanceState );
		FlowView flowView = getFlowView( );
		if ( flowView != null )
		{
			flowView.hideNavigation( );
		}
	}

	@Override
	public void loadFigure()
	{
		FigureModel parcelable;
		// Nothing is dispatched when the bundle from w() is missing or holds no figure under
		// EXTRA_FIGURE_MODEL.
		final Bundle arguments = w( );
		if(arguments!=null){
			parcelable =(FigureModel) arguments.getParcelable( "EXTRA_FIGURE_MODEL" );
			if ( parcelable != null )
			{
				getBinder( ).dispatch( new FigureStore.FigureAction.ViewCreatedAction( parcelable ) );
			}
		}
	}

	@Override
	public void render( FigureStore.FigureEvent viewState )
	{
		// Other event types are ignored here.
		if ( viewState instanceof FigureStore.FigureEvent.InitEvent )
		{
			bindFigure( ( (FigureStore.FigureEvent.InitEvent) viewState ).getFigure( ) );
		}
	}

	private void bindFigure( FigureModel figure )
	{
		// Each view is reached through a fresh getBinding call checked for null, so when no
		// binding exists every step is skipped instead of throwing.
		FigureInfoFragmentBinding binding = getBinding( );
		if ( binding != null )
		{
			Toolbar toolbar = binding.toolbar;
			if ( toolbar != null )
			{
				toolbar.setNavigationIcon( R.drawable.ic_arrow_left );
			}
		}
		FigureInfoFragmentBinding binding2 = getBinding( );
		if ( binding2 != null )
		{
			Toolbar toolbar = binding2.toolbar;
			if ( toolbar != null )
			{
				toolbar.setNavigationOnClickListener( view -> onNavigationClick( this, view ) );
			}
		}
		FigureInfoFragmentBinding binding3 = getBinding( );
		TextView textView;
		if(binding3==null)
		{
			textView=null;
		}
		else
		{
			textView=binding3.title;
		}
		if ( textView != null )
		{
			textView.setText( figure.getTitle( ) );
		}
		FigureInfoFragmentBinding binding4 = getBinding( );
		TextView textView2;
		if(binding4==null)
		{
			textView2=null;
		}
		else
		{
			textView2=binding4.description;
		}
		if ( textView2 != null )
		{
			textView2.setText( figure.getDesc( ) );
		}
		FigureInfoFragmentBinding binding5 = getBinding( );
		if ( binding5 != null )
		{
			AppCompatImageView imageView = binding5.image;
			if ( imageView != null )
			{
				// The figure's image URI goes through the request manager chain, which ends at the
				// image view.
				getRequestManager( )
				.F( figure.getImgUri( ) )
				.j( k2.j_2.a )
				.b( new a3.f_2( ).n( ) )
				.D0( imageView );
			}
		}
		FigureInfoFragmentBinding binding6 = getBinding( );
		if ( binding6 != null )
		{
			ImageView imageView = binding6.image;
			if ( imageView != null )
			{
				imageView.setOnClickListener( view -> onImageClick( this, figure, view ) );
			}
		}
	}

	private static final void onNavigationClick( FigureFragment this$0, View it )
	{
		this$0.navigateBack( );
	}

	private static final void onImageClick( FigureFragment this$0, FigureModel $figure, View it )
	{
		// Hands the navigator an ImageScreen event built from the image URI as a string.
		this$0.getNavigator( ).d( new ScreenEvent.ImageScreen( $figure.getImgUri( ).toString( ), null, 2, null ) );
	}

	public static final class Factory
	{

		public final FigureFragment newFigureFragment( FigureModel figure )
		{
			FigureFragment fragment = new FigureFragment( );
			Bundle bundle = new Bundle( );
			// The key must match the one loadFigure reads; the bundle then goes to the new
			// fragment through H1.
			bundle.putParcelable( "EXTRA_FIGURE_MODEL", figure );
			z_2 unit = z_2.a;
			fragment.H1( bundle );
			return fragment;
		}

		private Factory() {
		}

		public Factory( ud.g_2 $constructor_marker )
		{
			this();
		}
	}
}
