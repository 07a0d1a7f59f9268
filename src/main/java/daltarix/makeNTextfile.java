/*
 * Turns a heading, up to thirty indexed chapter headings and texts, and a source file name into
 * one plain-text string with newline line ends. The setters fill the fields in any order, and
 * setTopictext wraps a chapter text at spaces before storing it. buildTextfile joins the heading,
 * the chapters and a footer. It strips tags from each chapter text through deleteTags, then
 * decodes entities in everything gathered so far through deleteEntities. The footer time comes
 * from the Calendar taken when the object was built, and deleteEntities keeps its working buffer
 * in the field msb.
 */
package daltarix;

import java.util.Calendar;
import java.util.StringTokenizer;

public class makeNTextfile 
{
	private String 			mStory;
	private String 			mHeading;
	/**
	 * Indexed by chapter number; both arrays hold thirty slots, so an index outside 0..29 throws
	 * ArrayIndexOutOfBoundsException in the setters.
	 */
	private String []		mTopicheading;
	private String []		mTopictext;
	private String			mLxmfile;
	/**
	 * Read once at construction, so the footer shows when the object was made, not when
	 * buildTextfile ran.
	 */
	private Calendar 		calendar = Calendar.getInstance();
	/**
	 * Working buffer of deleteEntities, replaced on every call; after a call its content equals
	 * the returned string.
	 */
	private StringBuffer	msb;

	
	/**
	 * Default-Konstruktor
	 */
	public makeNTextfile()
	{
		mStory			= "";
		mHeading		= "";
		// Footer text used as the source name until setLxmfile is called.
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
		// Resets mStory, so each call rebuilds the whole text from the fields.
		mStory = mHeading + "\n\n" ;
		for (int iT = 0; iT <= 29; iT++) 
		{	
			// Empty slots are skipped, so chapters need not be numbered without gaps; a heading
			// without text is still written.
			if (mTopicheading[iT] != null)
			{
				mStory += mTopicheading[iT];	
			}
			if (mTopictext[iT] != null)
			{
				mStory = mStory + deleteTags(mTopictext[iT]) + "\n\n"; 
				// Runs over all text gathered so far, heading and earlier chapters included; the
				// heading and chapter headings are decoded only if some chapter text follows them.
				mStory = deleteEntities(mStory);
			}
		}
		// Calendar.MONTH counts from zero, hence the +1; day, month, hour and minute are not
		// zero-padded.
		String Datum = " " 	+ calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + 
							"." + calendar.get(Calendar.YEAR) + " um " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + 
							calendar.get(Calendar.MINUTE) + " Uhr";
		
		mStory += "\n\nErstellt durch Daltarix 1.0 am"+ Datum + "\nOrginal: " + mLxmfile;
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
		// The trailing blank line separates the heading from the chapter text that buildTextfile
		// appends right after it.
		mTopicheading[Z] = Th + " \n\n";		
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
		
		// A null text clears the slot, so buildTextfile skips it.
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
					// Searches the original string while the buffer is edited; since each edit
					// swaps one space for one newline, positions in both stay equal.
					Leerpos = Tt.indexOf(' ', AnPos);
					// When no space is left, Leerpos is -1 and the loop ends after this pass.
					AnPos = Leerpos + 1;
					// The limit grows by 80 from a fixed start, not from the last break: with
					// spaces at 85, 150 and 170, the space at 85 becomes a break and the limit
					// moves to 160, the one at 150 stays, and the one at 170 becomes the next
					// break.
					if (Leerpos > BreakPos) 
					{
						Tekst.replace(Leerpos, Leerpos + 1,"\n");
						BreakPos =BreakPos + 80;
					}
				}	
			}
			mTopictext[Z] = Tekst.toString() + "\n";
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
	 		// The search goes on from the '&' looked at last. A replacement puts its character
	 		// there, and an unknown entity or a plain '&' stays as it is.
	 		aP = tx.indexOf("&", aP);
	 		
	 		// No further '&' ends the scan.
	 		if ( aP == -1)break;
	 		
	 		// Handelt es sich um ein Entitie ? Test: &?????;
	 		
	 		if (tx.regionMatches(true, aP + 1, "nbsp;", 0, 5))
	 		{
	 			// regionMatches ignores case, so &NBSP; counts too, and it returns false when the
	 			// name would run past the end, so a trailing '&' is left. Each branch deletes '&',
	 			// the name and ';', inserts one character, then refreshes tx and endP from the
	 			// buffer.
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
				// The inserted '&' is stepped over by aP++ below, so &amp;lt; becomes &lt; in this
				// pass rather than <.
				msb.delete(aP, aP + 5);
				msb.insert(aP, (char)38);
				tx = msb.toString();
				endP = tx.length();
			}	
	 		
	 		// Stops once the scan position is the final character, since no entity can start
	 		// there; endP tracks the shrinking length.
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
		// With returnDelims true the tokenizer yields '<' and '>' as their own tokens and the text
		// between as one token, so <br> arrives as '<', 'br', '>'.
		String strDel 	= "<>";     // Trennzeichen
	  	String strSel	= t; 		// Eingandstext   		
	  	String strSel2	= "";       // Ausgangsstext  		
	  	StringTokenizer st = new StringTokenizer (strSel, strDel, true);
	  	boolean bol		= false;
	  	// True between '<' and '>'; tag text not matched below is dropped because of it.
	  	boolean tag		= false;
	  	// Number of the next list item; bol marks that items belong to an ordered list.
	  	int ListNr		= 1;
		while (st.hasMoreElements())
		{
			String tmpStr = st.nextElement().toString();
		    if (tmpStr.toLowerCase().equalsIgnoreCase("<"))
		      {
		    	strSel2 += "";
		    	tag = true;
				continue;
		      }
			else if (tmpStr.toLowerCase().equalsIgnoreCase(">"))
			{
				strSel2 += "";
				tag = false;
		    	continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("br"))
			{
				// These names are compared as whole tokens, so a tag with attributes, as in <td
				// align=left>, matches none of them and is dropped; only table is tested by
				// prefix.
				strSel2 += "\n";
				continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("ol"))
			{
				bol = true;
				strSel2 += "\n";
				continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("li"))
			{
				if (bol)
				{
					// Items are numbered 1., 2., ... within an ordered list; outside one each item
					// gets a dash.
					strSel2 += "\n\t" + ListNr + ". ";
					ListNr++;
					continue;
				}
				else
				{	
					strSel2 += "\n\t- ";
					continue;
				}	
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/ol"))
			{
				strSel2 += "\n";
				// Closing the list restarts numbering for the next ordered list.
				ListNr 	= 1;
				bol 	= false;
				continue;
			}
			else if (tag && tmpStr.toLowerCase().startsWith("table"))
			{
				strSel2 += "\n";
				continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("tr"))
			{
				strSel2 += "\n";
				continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("td"))
			{
				strSel2 += "\t";
				continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/td"))
			{
				strSel2 += "";
				continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/tr"))
			{
				strSel2 += "";
				continue;
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/table"))
			{
				strSel2 += "\n\n";
				continue;
			}
		    // Text outside tags is kept; a '<' without a closing '>' drops everything after it.
		    if (tag == false)
		      strSel2 += tmpStr;
	    }
		
		return strSel2;
	}
}
