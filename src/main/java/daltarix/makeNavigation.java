/*
 * Holds three string fields: two empty, one a non-breaking-space entity.
 */
package daltarix;

public class makeNavigation 
{
	String mSelf 		= "";
	String mPfad 		= "";
	String mNavigation 	= "&nbsp;";
}
