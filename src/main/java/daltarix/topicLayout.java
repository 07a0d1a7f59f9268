/*
 * Holds the text and look of one topic box: a bar heading, body text, five colours kept as
 * "#"-prefixed hex strings and a margin width. Setters add a leading "#" to colours that lack one,
 * while the constructors store their values as given.
 */
package daltarix;

import java.awt.Color;

public class topicLayout {
	private String mBarBgColor, mTextFieldBgColor;
	private String mBorderColor;
	private String mBarFontColor, mTextFontColor;
	private String mBarText, mTopicText;
	private Color mColBarBg = null;
	private String mRandbreite;
	
	public topicLayout(){
			mBarBgColor ="#9292b2";
			mTextFieldBgColor = "#ffffff";
			mBorderColor = "#666666";
			mBarFontColor = "#ffffff";
			mTextFontColor = "#000000";
			mBarText = "";
			mTopicText = "";
			// Only this constructor sets the margin width; the others leave it null until
			// setRandbreite is called.
			mRandbreite = "20%"; 
	}
	
	public topicLayout(String Ueberschrift){	
			mBarText = Ueberschrift;
			mBarBgColor ="#9292b2";
			mTextFieldBgColor = "#ffffff";
			mBorderColor = "#666666";
			mBarFontColor = "#ffffff";
			mTextFontColor = "#000000";
			mTopicText ="";
		}
	
	public topicLayout(String TopicUeberschrift, String Topictext ){
			mBarText = TopicUeberschrift;
			mTopicText = Topictext;
			mBarBgColor = "#9292b2";
			mTextFieldBgColor = "#ffffff";
			mBorderColor = "#666666";
			mTextFontColor = "#000000";
			mBarFontColor = "#ffffff";
	}
	
	/**
	 * Colours passed here are stored verbatim, so a value without "#" stays without it, unlike
	 * through the setters.
	 */
	public topicLayout(String TopicUeberschrift, String Topictext, String BalkenBgfarbe, String TextfeldBgfarbe, String Randfarbe, String TextSchriftfarbe, String BalkenSchriftfarbe){	
			mBarText = TopicUeberschrift;
			mTopicText = Topictext;
			mBarBgColor = BalkenBgfarbe;
			mTextFieldBgColor = TextfeldBgfarbe;
			mBorderColor = Randfarbe;
			mTextFontColor = TextSchriftfarbe;
			mBarFontColor = BalkenSchriftfarbe;
		}
	
		void setTopicUeberschrift(String Ueberschrift){
			mBarText = Ueberschrift;		
		}
		
		String getTopicUeberschrift(){
			return this.mBarText;	
		}
		
		void setTopicText(String Topictext){
			mTopicText = Topictext;		
		}
		
		String getTopicText(){
			return this.mTopicText;	
		}
		
		void setBarBgColor(String Farbe){
			// The test looks for "#" anywhere, not just at the start: "9292b2" becomes "#9292b2",
			// "ab#c" is kept as it is, and a null argument throws NullPointerException.
			if (Farbe.indexOf("#") != -1) mBarBgColor = Farbe;
			else this.mBarBgColor = "#"+Farbe;	
		}
		
		String getBarBgColor(){
			return mBarBgColor;	
		}
		
		void setTextfieldBgColor(String Farbe){
			if (Farbe.indexOf("#") != -1) mTextFieldBgColor = Farbe;
			else this.mTextFieldBgColor = "#"+Farbe;	
		}
		
		String getTextfieldBgColor(){
			return mTextFieldBgColor;	
		}
		void setBorderColor(String Farbe){
			if (Farbe.indexOf("#") != -1) mBorderColor = Farbe;
			else this.mBorderColor = "#"+Farbe;	
		}
		
		String getBorderColor(){
			return mBorderColor;	
		}
		
		void setBarFontcolor(String Farbe){
			if (Farbe.indexOf("#") != -1) mBarFontColor = Farbe;
			else this.mBarFontColor = "#"+Farbe;	
		}
		
		String getBarFontcolor(){
			return mBarFontColor;	
		}
		void setTextFontcolor(String Farbe){
			if (Farbe.indexOf("#") != -1) mTextFontColor = Farbe;
			else this.mTextFontColor = "#"+Farbe;	
		}
		
		String getTextFontcolor(){
			return mTextFontColor;	
		}
		
		/**
		 * Stored as given with no unit check, so "20%" and a plain number are both kept unchanged.
		 */
		void setRandbreite(String Breite){
			mRandbreite  = Breite;		
		}
		
		
		
		String getRandbreite(){
			return this.mRandbreite;	
		}
		
		
	
}
