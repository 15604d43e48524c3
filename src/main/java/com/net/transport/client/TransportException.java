/*
 * Checked exception whose only data is an ErrorKind, fixed at construction; getMessage returns
 * null.
 */
package com.net.transport.client;

class TransportException extends Exception
{
	final ErrorKind kind;

	TransportException(ErrorKind kind)
	{
		this.kind = kind;
	}
}
