/*
 * Lets a thread block until another thread calls notify(int), which stores an info value; await
 * reports whether that happened within its timeout.
 */
package com.vallerex.utils;

public class Syncher
{
	int info;
	boolean notified_ = false;

	public boolean await(int timeout)
	{
		synchronized (this) {
			while (true) {
				try {
					if (notified_)
						break;

					wait(timeout);
					break;
				}catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		return notified_;
	}

	public int getInfo() {
		return info;
	}

	public void notify(int info) {
		synchronized (this) {
			this.info = info;
			notified_ = true;
			notify();
		}
	}
}
