/*
 * Builds a plain-text document with carriage returns as line separators from a heading, up to
 * thirty indexed chapter headings and texts, and a source name. setTopictext wraps chapter text at
 * spaces. buildTextfile joins everything, passing each chapter through deleteTags and then the
 * whole text so far through deleteEntities. deleteTags edits the shared buffer msb by positions,
 * turning ordered and unordered lists into numbered or dashed lines and dropping other tags. Both
 * helpers reassign msb at the start, and buildTextfile calls them one after the other.
 */
package daltarix;

import java.util.Calendar;

public class makeRTextfile 
{
	private String 			mStory;
	private String 			mHeading;
	private String []		mTopicheading;
	private String []		mTopictext;
	private String			mLxmfile;
	/**
	 * Read at construction, so the footer time is when the object was made.
	 */
	private Calendar 		calendar = Calendar.getInstance();
	/**
	 * Shared working buffer: deleteTags and deleteEntities each replace it at the start of a call
	 * and return its content.
	 */
	private StringBuffer	msb;
	
	/**
	 * Default-Konstruktor
	 */
	public makeRTextfile()
	{
		mStory			= "";
		mHeading		= "";
		mLxmfile		= "nicht gespeichert";
		mTopictext		= new String[30];
		mTopicheading	= new String[30];
	}
	/**
	 * Textdatei bauen
	 * @return fertige Textdatei als String
	 */
	String buildTextfile() 
	{
		// Rebuilds mStory from scratch on each call.
		mStory = mHeading + "\r\r" ;
		for (int iT = 0; iT <= 29; iT++) 
		{	
			if (mTopicheading[iT] != null)
			{
				mStory += mTopicheading[iT];	
			}
			if (mTopictext[iT] != null)
			{
				mStory = mStory + deleteTags(mTopictext[iT]) + "\r\r"; 
				// Decodes all text gathered so far, heading and earlier chapters included.
				mStory = deleteEntities(mStory);
			}
		}
		// MONTH is zero-based, hence +1; no field is zero-padded.
		String Datum = " " 	+ calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + 
							"." + calendar.get(Calendar.YEAR) + " um " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + 
							calendar.get(Calendar.MINUTE) + " Uhr";
		
		mStory += "\r\rErstellt durch Daltarix 1.0 am"+ Datum + "\rOrginal: " + mLxmfile;
		return mStory;
	}
	
	/**
	 * Überschrift
	 * @param Hd String Header
	 */
	void setHeading (String Hd)
	{
		mHeading = Hd;
	}
	
	/**
	 * Kapitelüberschrift setzten
	 * @param Th String TopicHeading
	 * @param Z int Zaehler = Index des Kapitels
	 */
	void setTopicheading (String Th, int Z)
	{
		// The trailing blank line separates the heading from the chapter text appended right after
		// it.
		mTopicheading[Z] = Th + " \r\r";		
	}
	/**
	 * Dateiname
	 * @param file String file
	 */
	void setLxmfile (String file )
	{
		mLxmfile=file;	
	}
	
	/**
	 * Setze Text eines Kapitels
	 * @param Tt String Topictext
	 * @param Z int Zaehler = Index des Kapitels
	 */
	void setTopictext (String Tt, int Z)
	{
		int BreakPos	= 80;
		int	Leerpos		= 0;
		int AnPos		= 0;
		
		if (Tt == null)
			{
			mTopictext[Z] = null;	
			}
		else
		{
			StringBuffer Tekst = new StringBuffer(Tt);
			
			while(Leerpos != -1)
			{
				if  (Leerpos != -1)
				{	
					// Positions come from the unedited string; replacing one space with one
					// carriage return keeps them aligned with the buffer.
					Leerpos = Tt.indexOf(' ', AnPos);
					AnPos = Leerpos + 1;
					// Limits are 80, 160, 240 from the start of the text, and each limit yields at
					// most one break: a space at 85 breaks, and the next break is the first space
					// past 160.
					if (Leerpos > BreakPos) 
					{
						Tekst.replace(Leerpos, Leerpos + 1,"\r");
						BreakPos =BreakPos + 80;
					}
				}	
			}
			mTopictext[Z] = Tekst.toString() + "\r";
		}
	}
	

	/**
	 * Entities in Text ersetzen
	 * @param t String Text mit Entities
	 * @return String Text ohne Entities
	 */
 	String deleteEntities (String t)
 	{
 		// Variablen
 		int aP 					= 0;
	 	int endP 				= 0;
	 	String tx 				= new String(t);	
 		msb 					= new StringBuffer(t);
	 	endP					= tx.length();
 	
	 	while(aP != -1)
	 	{
	 		// Searches on from the '&' looked at last. A replacement puts its character there, and
	 		// an unknown entity or a plain '&' stays as it is.
	 		aP = tx.indexOf("&", aP);
	 		
	 		if ( aP == -1)break;
	 		
	 		// Handelt es sich um ein Entitie ? Test: &?????;
	 		
	 		if (tx.regionMatches(true, aP + 1, "nbsp;", 0, 5))
	 		{
	 			msb.delete(aP, aP + 6);
	 			msb.insert(aP, " ");
				tx = msb.toString();
				endP = tx.length();
	 		}
			else if (tx.regionMatches(true, aP + 1, "laquo;", 0, 6))
			{
				msb.delete(aP, aP + 7);
				msb.insert(aP, (char)171);
				tx = msb.toString();
				endP = tx.length();
			}
			else if (tx.regionMatches(true, aP + 1, "raquo;", 0, 6))
			{
				msb.delete(aP, aP + 7);
				msb.insert(aP, (char)187);
				tx = msb.toString();
				endP = tx.length();
			}
			else if (tx.regionMatches(true, aP + 1, "copy;", 0, 5))
			{
				msb.delete(aP, aP + 6);
				msb.insert(aP, (char)169);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "lt;", 0, 3))
			{
				msb.delete(aP, aP + 4);
				msb.insert(aP, "<");
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "gt;", 0, 3))
			{
				msb.delete(aP, aP + 4);
				msb.insert(aP, ">");
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "sup1;", 0, 5))
			{
				msb.delete(aP, aP + 6);
				msb.insert(aP, (char)185);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "sup2;", 0, 5))
			{
				msb.delete(aP, aP + 6);
				msb.insert(aP, (char)178);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "sup3;", 0, 5))
			{
				msb.delete(aP, aP + 6);
				msb.insert(aP, (char)179);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "sect;", 0, 5))
			{
				msb.delete(aP, aP + 6);
				msb.insert(aP, (char)167);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "para;", 0, 5))
			{
				msb.delete(aP, aP + 6);
				msb.insert(aP, (char)182);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "quot;", 0, 5))
			{
				msb.delete(aP, aP + 6);
				msb.insert(aP, (char)34);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "deg;", 0, 4))
			{
				msb.delete(aP, aP + 5);
				msb.insert(aP, (char)176);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "divide;", 0, 7))
			{
				msb.delete(aP, aP + 8);
				msb.insert(aP, (char)47);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "times;", 0, 6))
			{
				msb.delete(aP, aP + 7);
				msb.insert(aP, (char)120);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "pound;", 0, 6))
			{
				msb.delete(aP, aP + 7);
				msb.insert(aP, (char)163);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "yen;", 0, 4))
			{
				msb.delete(aP, aP + 5);
				msb.insert(aP, (char)165);
				tx = msb.toString();
				endP = tx.length();
			}	
			else if (tx.regionMatches(true, aP + 1, "amp;", 0, 4))
			{
				msb.delete(aP, aP + 5);
				msb.insert(aP, (char)38);
				tx = msb.toString();
				endP = tx.length();
			}	
	 		
	 		if (aP >= (endP -1)) break;
	 		aP++;
	 		
	 	} // end of while(aP != -1)
	 	
	 	return msb.toString();
 	}
 	
	/**
	 * Tags in Text löschen
	 * @param t String Text mit Tags
	 * @return String Text ohne Tags
	 */
 	String deleteTags (String t)
 	{
 		// Variablen
 		int aP 					= 0;
 		int eP 					= 1;
 		int endP 				= 0;
 		// laP and leP bound the list body being processed; aP1 and eP1 locate tags inside it.
 		int laP 				= 0;
 		int leP 				= 0;
 		int aP1 				= 0;
 		int eP1 				= 0;
 		int ListNr 				= 1;	
 		
 		String tx 				= new String(t);	
 	
 		msb 					= new StringBuffer(t);
 		endP					= tx.length();
 	
	 	while(aP != -1)
	 	{
	 		// aP is the next '<' at or after the last handled position; each branch removes that
	 		// tag, so searching again from aP finds the following one.
	 		aP = tx.indexOf("<",aP);
	 		eP = tx.indexOf(">",aP);

	 		if (aP != -1)
	 		{
		 		// Needs two characters after each '<', otherwise substring throws
		 		// StringIndexOutOfBoundsException; a missing '>' gives eP -1 and the delete throws
		 		// as well.
		 		if (tx.substring(aP+1, aP+3).equalsIgnoreCase("ol"))
		 		{
					msb.delete(aP, eP+1);
					tx 		= msb.toString();
					laP 	= aP;
					// leP points to the '<' of the closing tag, so the blank lines go before it:
					// in "a</ol>" with laP 0, '/ol' is found at 2 and leP is 1.
					leP 	= tx.indexOf("/ol",laP)-1;
					// A list left open runs to the end of the text.
					if (leP < 0) leP = tx.length();
					msb.insert(leP , "\r\r");
					tx 		= msb.toString();
				
					do{
						// Every tag between the list start and leP is removed; li tags become an
						// indented numbered line.
						aP1 = tx.indexOf("<",laP);
						eP1 = tx.indexOf(">",laP);			
				
						// A tag at or past leP, or none at all, ends the list pass.
						if (aP1 != -1 && aP1 < leP)
							{ 
								if (tx.substring(aP1+1, aP1+3).equalsIgnoreCase("li"))
								{
									msb.delete(aP1, eP1+1);
									tx 		= msb.toString();
									msb.insert(aP1,"\r\t" + ListNr + ". "); 
									tx 		= msb.toString();
									ListNr ++;
								}
					
								else
								{
									msb.delete(aP1, eP1+1);
									tx = msb.toString();						
								}
							}
						else 
							break;
				
					} while (aP1 < leP );
					// Starts the list on a new line.
					msb.insert(laP , "\r");
					tx 		= msb.toString();
					ListNr	= 1;
					laP = 0;
					leP = 0;
					// Scanning restarts from the beginning; the closing list tag left in the text
					// is removed later by the last branch.
					aP = 0;
					eP = -1;
				}	
		 		
				else if (tx.substring(aP+1, aP+3).equalsIgnoreCase("ul"))
				{
					msb.delete(aP, eP+1);
					tx 		= msb.toString();
					laP 	= aP;
					// Same handling as the ordered list, with dashes instead of numbers.
					leP 	= tx.indexOf("/ul",laP)-1;
					if (leP < 0) leP = tx.length();
					msb.insert(leP , "\r\r");
					tx 		= msb.toString();
				
					do
					{
						aP1 = tx.indexOf("<",laP);
						eP1 = tx.indexOf(">",laP);			
				
						if (aP1 != -1 && aP1 < leP)
						{ 
							if (tx.substring(aP1+1, aP1+3).equalsIgnoreCase("li"))
							{
								msb.delete(aP1, eP1+1);
								tx 		= msb.toString();
								msb.insert(aP1,"\r\t- "); 
								tx 		= msb.toString();
							}
							
							else
							{
								msb.delete(aP1, eP1+1);
								tx = msb.toString();						
							}
						}
						else 
							break;
				
					} while (aP1 < leP );
					msb.insert(laP , "\r");
					tx 		= msb.toString();
					laP = 0;
					leP = 0;
					aP = 0;
					eP = -1;
				}
			
				else if (tx.substring(aP+1, aP+3).equalsIgnoreCase("br"))
				{
					msb.delete(aP, eP+1);
					msb.insert(aP,"\r");
					tx = msb.toString();
				}

				else if (tx.regionMatches(true, aP+1, "table", 0, 5))
				{
					// regionMatches compares five characters, so any tag starting with 'table',
					// with or without attributes, opens a new line; a closing </table> falls to
					// the last branch.
					msb.delete(aP, eP+1);
					msb.insert(aP,"\r");
					tx = msb.toString();
				}

				else if (tx.substring(aP+1, aP+3).equalsIgnoreCase("tr"))
				{
					// Only the two characters after '<' are compared, so attributes do not matter;
					// closing tags such as </tr> start with '/' and go to the last branch.
					msb.delete(aP, eP+1);
					msb.insert(aP,"\r");
					tx = msb.toString();
				}

				else if (tx.substring(aP+1, aP+3).equalsIgnoreCase("td"))
				{
					msb.delete(aP, eP+1);
					msb.insert(aP,"\t");
					tx = msb.toString();
				}
			
				else
				{
					// Any other tag is removed without replacement.
					msb.delete(aP, eP+1);
					tx = msb.toString();
				}	
			}	

	 		// endP is the input length and never updated, so this stops once the scan position
	 		// reaches its last character; otherwise the loop ends when no '<' is left.
	 		if (aP >= (endP -1)) break;

	 	}	
	 	return msb.toString();
	}
}
