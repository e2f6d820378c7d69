package net.alrarel.chart.swing;

import java.util.Collection;
import java.util.Iterator;

//Mirrors the methods of the java.util.Collection interface (size is exposed
// as getCollectionSize) so the widget can be used as a "normal" collection.

public interface CompatibleCollection {
	/**
	 * Named getCollectionSize because a Swing component already has its own size method.
	 */
	public int getCollectionSize();
	public boolean isEmpty();
	public boolean contains(Object o);
	public Iterator iterator();
	public Object[] toArray();
	public Object[] toArray(Object[] o);	
	public boolean add(Object o);//optional method
	public boolean remove(Object o);//optional method
	public boolean containsAll(Collection c);
	public boolean addAll(Collection c);//optional method
	public boolean removeAll(Collection c);//optional method
	public boolean retainAll(Collection c);//optional method
	public void clear();//optional method
	public boolean equals(Object o);//inherited from Object
	/**
	 * Matches java.util.Collection so a DefaultChart's methods can be forwarded one to one.
	 */
	public int hashCode();//inherited from Object	
}
