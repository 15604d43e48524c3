/*
 * Maps offer and remove onto the superclass's enqueue and dequeue, returning their results
 * unchanged.
 */
package com.app.core.util.collection.queue;

public class CappedQueue extends BaseQueue {

@Override
public boolean offer(Object item)
  {
    return super.enqueue(item);
  }
  
  @Override
	public Object remove()
	  {
	    return super.dequeue();
	  }  
  
}
