/*
 * Handles AWT drag-and-drop for a graph view. While a drag hovers, it highlights the node under
 * the pointer. On drop, it passes the extracted realizer to the owning DropSupport at world
 * coordinates. Highlight and refresh work runs only when the owner's feedback is enabled, but the
 * owner's drop helper always decides acceptance. dragEnter caches an edge-creation mode, and
 * dragExit or drop clears it.
 */
package U.Z;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import app.graph.Node2;

class DropHandler implements DropTargetListener
{
	private final GraphView 		view;
	private final ViewRefresher 	refresher;
	private final DropHighlight 	highlight;
	private final DropSupport 		owner;

	/**
	 * Edge-creation mode taken from the owner's edit mode on dragEnter; null means plain node hit
	 * testing is used.
	 */
	private EdgeCreationMode edgeMode;

	public DropHandler( DropSupport support, GraphView v )
	{
		owner = support;
		view = v;
		refresher = new ViewRefresher( v );
		highlight = new DropHighlight( this );
		refresher.register( highlight );
	}

	public void dragEnter( DropTargetDragEvent e )
	{
		if( owner.isFeedbackEnabled( ) )
		{
			// Removing first keeps the highlight registered only once if dragEnter fires again
			// without a matching dragExit.
			view.removeDrawable( highlight );
			view.addDrawable( highlight );
			EditMode editMode = owner.getEditMode( view );
			if( editMode != null )
			{
				ViewMode viewMode = editMode.getEdgeMode( );
				if( viewMode instanceof EdgeCreationMode )
				{
					edgeMode = (EdgeCreationMode) viewMode;
				}
			}
			updateDropTarget( e );
		}

		// Acceptance is checked apart from feedback, so a drag can be highlighted and still be
		// refused.
		if( !DropSupport.getDropHelper( owner ).isAcceptable( e ) )
		{
			e.rejectDrag( );
		}
	}

	public void dragOver( DropTargetDragEvent e )
	{
		if( owner.isFeedbackEnabled( ) )
		{
			updateDropTarget( e );
		}

		if( !DropSupport.getDropHelper( owner ).isAcceptable( e ) )
		{
			e.rejectDrag( );
		}
	}

	public void dropActionChanged( DropTargetDragEvent e ){ }

	public void dragExit( DropTargetEvent e )
	{
		if( owner.isFeedbackEnabled( ) )
		{
			edgeMode = null;
			view.removeDrawable( highlight );
			view.updateView( );
		}
	}

	public void drop( DropTargetDropEvent e )
	{
		if( owner.isFeedbackEnabled( ) )
		{
			edgeMode = null;
			view.removeDrawable( highlight );
			view.updateView( );
		}

		if( !DropSupport.getDropHelper( owner ).isAcceptable( e ) )
		{
			e.rejectDrop( );
			return;
		}

		// The drop is accepted before its payload is extracted, and the pixel location is
		// converted to world coordinates for the owner.
		e.acceptDrop( e.getDropAction( ) );

		Realizer realizer = (Realizer) DropSupport.getDropHelper( owner ).extractRealizer( e );
		Point p = e.getLocation( );
		double x = view.toWorldX( p.x );
		double y = view.toWorldY( p.y );
		// dropComplete gets true only when the owner placed the realizer, and afterDrop runs only
		// in that case.
		if( owner.dropRealizer( view, realizer, x, y ) )
		{
			e.dropComplete( true );
			owner.afterDrop( view );
			if( !Config.fallThrough ) return;
		}
		e.dropComplete( false );
	}

	private void updateDropTarget( final DropTargetDragEvent e )
	{
		boolean fallThrough = Config.fallThrough;

		final Point location = e.getLocation( );
		final double x = view.toWorldX( location.x );
		final double y = view.toWorldY( location.y );

		// Without an edge-creation mode, any hit node is highlighted; with one, only a node that
		// the mode accepts as an edge source is highlighted.
		if( edgeMode == null )
		{
			final HitInfo info = DropSupport.getHitInfo( view, x, y );
			if( info.hasHitNodes( ) )
			{
				highlight.setTarget( view.getGraph( ).getRealizer( info.getHitNode( ) ) );
				if( !fallThrough )
				{
					refresher.refresh( );
					return;
				}
			}
			highlight.setTarget( null );
			if( !fallThrough )
			{
				refresher.refresh( );
				return;
			}
		}

		Node2 n;
		if( edgeMode.view == null )
		{
			// the mode needs a view for hit testing, so lend it ours for the lookup
			edgeMode.view = view;
			n = edgeMode.getHitInfo( x, y ).getHitNode( );
			// Setting view back to null returns the mode to the state it had before the lookup.
			edgeMode.view = null;
			if( fallThrough )
				n = edgeMode.getHitInfo( x, y ).getHitNode( );
		}
		else
		{
			n = edgeMode.getHitInfo( x, y ).getHitNode( );
		}

		if( n == null || !edgeMode.acceptSourceNode( n, x, y ) )
		{
			highlight.setTarget( null );
			if( fallThrough )
				highlight.setTarget( view.getGraph( ).getRealizer( n ) );
		}
		else
		{
			highlight.setTarget( view.getGraph( ).getRealizer( n ) );
		}

		refresher.refresh( );
	}

	static DropSupport getOwner( DropHandler handler )
	{
		return handler.owner;
	}
}
