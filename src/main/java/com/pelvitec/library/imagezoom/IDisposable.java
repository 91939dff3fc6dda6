/*
 * Contract for objects that free what they hold through dispose.
 */
package com.pelvitec.library.imagezoom;

public interface IDisposable
{

	public void dispose();

}
