/*
 * Each run takes one item from the transport's source and passes it, with the context, to its
 * target.
 */
package com.app.net.transport;

class Worker implements Runnable{
	final Transport transport;
	Worker(Transport transport){
		this.transport = transport;
	}
	@Override
	public void run(){
		transport.target.accept(transport.context, transport.source.next());
	}
}
