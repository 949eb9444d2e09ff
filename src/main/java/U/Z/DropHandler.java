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
	private final GraphView 		graph;
	private final ViewRefresher 	helper;
	private final DropHighlight 	listener;
	private final DropSupport 		outer;

	/**
	 * Edge-creation mode taken from the owner's edit mode on dragEnter; null means plain node hit
	 * testing is used.
	 */
	private EdgeCreationMode target;

	public DropHandler( DropSupport manager, GraphView g )
	{
		outer = manager;
		graph = g;
		helper = new ViewRefresher( g );
		listener = new DropHighlight( this );
		helper.register( listener );
	}

	public void dragEnter( DropTargetDragEvent e )
	{
		if( outer.isFeedbackEnabled( ) )
		{
			// Removing first keeps the highlight registered only once if dragEnter fires again
			// without a matching dragExit.
			graph.removeDrawable( listener );
			graph.addDrawable( listener );
			EditMode editMode = outer.getEditMode( graph );
			if( editMode != null )
			{
				ViewMode viewMode = editMode.getEdgeMode( );
				if( viewMode instanceof EdgeCreationMode )
				{
					target = (EdgeCreationMode) viewMode;
				}
			}
			updateDropTarget( e );
		}

		// Acceptance is checked apart from feedback, so a drag can be highlighted and still be
		// refused.
		if( !DropSupport.getDropHelper( outer ).isAcceptable( e ) )
		{
			e.rejectDrag( );
		}
	}

	public void dragOver( DropTargetDragEvent e )
	{
		if( outer.isFeedbackEnabled( ) )
		{
			updateDropTarget( e );
		}

		if( !DropSupport.getDropHelper( outer ).isAcceptable( e ) )
		{
			e.rejectDrag( );
		}
	}

	public void dropActionChanged( DropTargetDragEvent e ){ }

	public void dragExit( DropTargetEvent e )
	{
		if( outer.isFeedbackEnabled( ) )
		{
			target = null;
			graph.removeDrawable( listener );
			graph.updateView( );
		}
	}

	public void drop( DropTargetDropEvent e )
	{
		if( outer.isFeedbackEnabled( ) )
		{
			target = null;
			graph.removeDrawable( listener );
			graph.updateView( );
		}

		if( !DropSupport.getDropHelper( outer ).isAcceptable( e ) )
		{
			e.rejectDrop( );
			return;
		}

		// The drop is accepted before its payload is extracted, and the pixel location is
		// converted to world coordinates for the owner.
		e.acceptDrop( e.getDropAction( ) );

		Realizer realizer = (Realizer) DropSupport.getDropHelper( outer ).extractRealizer( e );
		Point p = e.getLocation( );
		double x = graph.toWorldX( p.x );
		double y = graph.toWorldY( p.y );
		// dropComplete gets true only when the owner placed the realizer, and afterDrop runs only
		// in that case.
		if( outer.dropRealizer( graph, realizer, x, y ) )
		{
			e.dropComplete( true );
			outer.afterDrop( graph );
			if( !Config.fallThrough ) return;
		}
		e.dropComplete( false );
	}

	private void updateDropTarget( final DropTargetDragEvent e )
	{
		boolean T = Config.fallThrough;

		final Point location = e.getLocation( );
		final double x = graph.toWorldX( location.x );
		final double y = graph.toWorldY( location.y );

		// Without an edge-creation mode, any hit node is highlighted; with one, only a node that
		// the mode accepts as an edge source is highlighted.
		if( target == null )
		{
			final HitInfo info = DropSupport.getHitInfo( graph, x, y );
			if( info.hasHitNodes( ) )
			{
				listener.setTarget( graph.getGraph( ).getRealizer( info.getHitNode( ) ) );
				if( !T )
				{
					helper.refresh( );
					return;
				}
			}
			listener.setTarget( null );
			if( !T )
			{
				helper.refresh( );
				return;
			}
		}

		Node2 n;
		if( target.view == null )
		{
			// the mode needs a view for hit testing, so lend it ours for the lookup
			target.view = graph;
			n = target.getHitInfo( x, y ).getHitNode( );
			// Setting view back to null returns the mode to the state it had before the lookup.
			target.view = null;
			if( T )
				n = target.getHitInfo( x, y ).getHitNode( );
		}
		else
		{
			n = target.getHitInfo( x, y ).getHitNode( );
		}

		if( n == null || !target.acceptSourceNode( n, x, y ) )
		{
			listener.setTarget( null );
			if( T )
				listener.setTarget( graph.getGraph( ).getRealizer( n ) );
		}
		else
		{
			listener.setTarget( graph.getGraph( ).getRealizer( n ) );
		}

		helper.refresh( );
	}

	static DropSupport getOwner( DropHandler handler )
	{
		return handler.outer;
	}
}
