/*
 * Assembles a plain-text export from a document heading and up to 30 numbered topic slots, each
 * with an optional heading and an HTML-like body. The setters fill the slots. buildTextfile then
 * joins them in slot order, runs each body through deleteTags and the growing text through
 * deleteEntities, and ends with a creation stamp and the source file name.
 */
package daltarix;

import java.util.Calendar;
import java.util.StringTokenizer;

public class makeTextfile {

	private String mStory;
	private String mHeading;
	private String[] mTopicheading;
	private String[] mTopictext; 
	private String mLxmfile;
	/**
	 * Calendar.getInstance() holds the moment of construction, so every build of this object
	 * stamps that same time, not the time of the call.
	 */
	private Calendar calendar = Calendar.getInstance();
	private StringBuffer msb;
	
	public makeTextfile(){
		mStory = "";
		mHeading = "";
		// Shown in the footer when setLxmfile was never called.
		mLxmfile = "nicht gespeichert";
		mTopictext = new String[30];
		mTopicheading = new String[30];
	}
	
	String buildTextfile(){
		// Starts over from the heading on each call, so building twice gives the same text rather
		// than appending to the last result.
		mStory = mHeading +"\n\n";
		for( int iT = 0; iT <=29; iT++){
			if (mTopicheading[iT] != null ){		
				mStory = mStory + mTopicheading[iT];}
			if(mTopictext[iT] != null ){
				mStory = mStory  + deleteTags(mTopictext[iT]) + "\n\n";
				// Runs over the whole story so far, not only the new body, so the heading and
				// earlier topics pass through it again; if no slot has a body, it never runs.
				mStory = deleteEntities(mStory);
		}
	}
		// Calendar.MONTH is zero-based
		String Datum = (" " + calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) +"." + calendar.get(Calendar.YEAR) +" um "+ calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE) + " Uhr");
		// Hours and minutes are not zero-padded, so five past nine appears as "9:5".
		mStory = mStory + "\n\nErstellt durch Daltarix 1.0 am" + Datum + "\nOrginal: "+mLxmfile;
	
	return mStory;
}
	
	void setHeading(String Hd){
			mHeading = Hd;
	}
	
	void setTopicheading(String Th, int Z){
		// Z must be 0 to 29 or the array store throws; the added blank line puts the body in its
		// own paragraph.
		mTopicheading[Z] =  Th +" \n\n";
	}
	
	void setLxmfile(String file){
		mLxmfile = file;
	}
	
	void setTopictext(String Tt, int Z){
		mTopictext[Z] = Tt;		
	}
	
	String deleteEntities(String t){
			int aP = 0;
			int endP = 0;
			String strResult="";
			String strDel = "&;";
			// Delimiters come back as their own tokens, so "&" and ";" can be kept or dropped one
			// by one.
			// A non-breaking space gives a plain space, as in the other text exports.
			StringTokenizer st = new StringTokenizer(t.replaceAll("(?i)&nbsp;", " "), strDel, true);
		 	String strTemp = "";
		 	while ( st.hasMoreTokens() )
		 		{
			 		strTemp = st.nextToken();
					// With these non-short-circuit ORs a token fails the test only when it is "&",
					// so every other token, ";" included, is copied.
					if (!strTemp.equalsIgnoreCase("&") | strTemp.equalsIgnoreCase("nbsp") | strTemp.equalsIgnoreCase(";")){
			 		strResult += strTemp;
			 	}
		 	}
		return strResult;
	}
	
	String deleteTags(String t){
		String strDel = "<>";
		String strSel2 = "";
		String strSel = t;
		// Anything between "<" and ">" is dropped unless its whole text matches a tag name below,
		// so "br/" or "td align=x" vanish. Only "table" matches by prefix, and only inside a tag.
		StringTokenizer st = new StringTokenizer(strSel, strDel, true);
		boolean bol = false;
		boolean tag = false;
				
		int ListNr = 1;
		System.out.println("in deleteTags");
		while ( st.hasMoreElements() ) {
			String tmpStr = st.nextElement().toString();
		
			if (tmpStr.toLowerCase().equalsIgnoreCase("<")){strSel2 +="";tag = true; continue;}
			else if (tmpStr.toLowerCase().equalsIgnoreCase(">")){strSel2 +="";tag = false; continue;}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("br")){strSel2 +="\n"; continue;}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("ol")){bol = true; strSel2 += "\n";  continue;}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("li")){
				if (bol){strSel2 += "\n\t" + ListNr + ". "; ListNr++; continue;}
				else{strSel2 += "\n\t- "; continue;}
			}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/ol")){strSel2 += "\n"; bol = false; ListNr = 1; continue;}
			else if (tag && tmpStr.toLowerCase().startsWith("table")){strSel2 +="\n";  continue;
						
				}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("tr")){strSel2 +="\n"; continue;}
			
			else if (tmpStr.toLowerCase().equalsIgnoreCase("td")){strSel2 +="\t"; continue;}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/td")){strSel2 +=""; continue;}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/tr")){strSel2 +=""; continue;}
			else if (tmpStr.toLowerCase().equalsIgnoreCase("/table")){strSel2 +="\n\n";  continue;
							
				}

		
			else {if (tag) continue; else strSel2 += tmpStr;}
	}
	return strSel2;					
}

}
