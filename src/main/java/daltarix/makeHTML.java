/*
 * Assembles one HTML 4.0 page as a string from stored pieces: a path bar, a topic navigation
 * column, an optional logo, a black caption row and up to 30 topic bars with their text blocks.
 * Callers fill slots through the set methods. Each topic heading and text is split into part
 * arrays, so colours, margin width and arrow graphics can later be swapped by updateTopicHeading
 * and updateTopicText without rebuilding the words. makeProjNav joins the path bar into
 * mstrPfadURL, which the build methods read, so it must run before building. buildHTML and
 * buildHTMLforBrowser differ mainly in font size; both return the whole page and also keep it in
 * mHTMLcode.
 */
package daltarix;

public class makeHTML {

  private String mHTMLcode;
  private String mkopf = "";
  private String mkopf1 = "";
  private String mbody;
  private String marsch;
  private String mstylesheetURL;
  private String mHeading = "";

  /**
   * Ten path levels, indexed by the Z passed to setPfad; each starts as "&nbsp;", so a level never
   * set renders as a space.
   */
  private String[] mPfadURL;

  /**
   * All topic arrays below have 30 slots indexed by topic number Z; the numbered arrays hold the
   * pieces that mTopictext, mTopicheading and mTopicNav are joined from, so one piece can be
   * replaced and the whole rejoined.
   */
  private String[] mTopictext;        // Haupttext
  private String[] mTopictext0;      // Tabellenzeile im Haupttext
  private String[] mTopictext0a;  // Breite Leerzelle im Haupttext
  private String[] mTopictext0b;  // Ende Leerzelle
  private String[] mTopictext1;    // Farbe Randtabelle im Haupttext
  private String[] mTopictext1a;  // Tabelle um Randtabelle im Haupttext
  private String[] mTopictext2;   // TextfeldBg
  private String[] mTopictext3;   // Fortsetzung Randtabelle im Haupttext

  private String[] mTopicheading1;  // Topicbalken
  private String[] mTopicheading2;  // Farbe Topicbalken
  private String[] mTopicheading3;  // Anker
  private String[] mTopicheading4;  // Pfeil nach oben
  private String[] mTopicheading5;  // Topic-Titel
  private String[] mTopicheading;   // Gesamt-String
  private String[] mTopicNav;       // Navigation with topics
  private String[] mTopicNav1;       // Navigation Anfang
  private String[] mTopicNav2;       // Navigation Pfeil
  private String[] mTopicNav3;       // Ende der Links

  private String mSelf = "";

  /**
   * Default colours that setHTMLColors replaces; those read directly by the build methods take
   * effect at once, those copied into topic parts need updateTopicText or updateTopicHeading.
   */
  private String mSiteBg = "#ffffff";
  private String mTextfeldBg = "#ffffff";
  private String mRandcolor = "#666666";       // Rand um Textfeld
  private String mBarColor = "#9292b2";
  private String mBartextColor = "#ffffff";
  private String mKopfBg = "#bfb795";
  private String mTextColor = "#000000";
  private String mLogo = "";

  /**
   * An empty graphic means a text arrow is used instead (">", "v" or "^"); otherwise the string is
   * inserted as is, so it must be complete markup such as an img tag to show as a picture.
   */
  private String mNextGrafik = "";
  private String mDownGrafik = "";
  private String mUpGrafik = "";

  /**
   * Width of the left spacer cell, written into a width attribute, so it takes a percentage like
   * "20%" or a pixel count.
   */
  private String mRandbreite = "20%";

  makeNavigation mN = new makeNavigation();

  //Z indicates count of levels in paths
  private int mZ = 0;

  /**
   * Joined path bar, built by makeProjNav from path slots 0 through mZ plus mSelf, or restored
   * from a saved copy by setProjectNav.
   */
  private String mstrPfadURL = "";

  /**
   * Allocates every array up front so the build methods can test single slots for null instead of
   * meeting a null array.
   */
  public makeHTML(){

    //Pfadnavigation
    mPfadURL = new String[10];
    for (int i = 0; i < 10; i++) {
      mPfadURL[i] = "&nbsp;";
    }

    //Haupttext
    mTopictext = new String[30];
    mTopictext0 = new String[30];
    mTopictext0a = new String[30];
    mTopictext0b = new String[30];
    mTopictext1 = new String[30];
    mTopictext1a = new String[30];
    mTopictext2 = new String[30];
    mTopictext3 = new String[30];
    mTopicheading = new String[30];
    mTopicheading1 = new String[30];
    mTopicheading2 = new String[30];
    mTopicheading3 = new String[30];
    mTopicheading4 = new String[30];
    mTopicheading5 = new String[30];
    mTopicNav = new String[30];
    mTopicNav1 = new String[30];
    mTopicNav2 = new String[30];
    mTopicNav3 = new String[30];
  }

//HTML-Code erstellen
  String buildHTML(){

    //Kopf
    mkopf = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r";
    mkopf += "<html>\r<head>\r\t<title>";
    mkopf += mHeading;
    mkopf += "</title>\r";
    mkopf +="\t<meta name=\"Generator\" content=\"Daltarix 1.0\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Type\" CONTENT=\"text/html; charset=iso-8859-1\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Script-Type\" content=\"text/javascript\">\r";
    mkopf += "\r<style type=\"text/css\">\r";
      mkopf += ".gross{\r\tfont-family:Verdana;\r\tcolor:#ffffff;\r\tfont-size:12pt;\r\t}\r\r";
      mkopf += ".link{\r\tfont-family:Verdana;\r\tcolor:#000000;\r\tfont-size:8pt;\r\t}\r\r";
      mkopf += ".openlink{\r\tfont-family:Verdana;\r\tcolor:#0000ff;\r\tfont-size:8pt;\r\ttext-decoration:none;\r\t}\r\r";
      mkopf += ".text{\r\tfont-family:Verdana;\r\tcolor:" +mTextColor +";\r\tfont-size:8pt;\r\t}\r\r";
      mkopf += ".topicbar{\r\tfont-family:Verdana;\r\tcolor:";
      // The .topicbar rule is opened at the end of mkopf and finished at the start of mbody with
      // the bar text colour; it forms valid CSS only because the strings are concatenated in this
      // order at the end.
      mbody = mBartextColor;
                mbody += ";\r\tfont-size:8pt;\r\ttext-decoration:none;\r\t}\r\r";
  mbody +="</style>\r";
    mbody +="</head>\r";
    //topmargin Internet Explorer Only
    mbody += "<body topmargin=\"0\" marginheight=\"0\" bgcolor=\"";
    mbody += mSiteBg+"\">";

  //Kopfnavigation
    mbody += "\r<A name=\"up\"></A>\r";
  mbody += "<table border=\"0\" width=\"650\" cellpadding=\"0\" cellspacing=\"0\" align=\"center\" bgcolor=\"#fff8dc\">";
    mbody += "\r\t<tr>\r\t\t<td class=\"link\" colspan=\"3\" align=\"left\" bgcolor=\"" +mBarColor +"\">\r";
    mbody += "<!--Optionale Projektnavigation----------------------------------------------->\r";
    mbody += "&nbsp;";

   // Holds whatever makeProjNav or setProjectNav last stored; calls to setPfad or setSelf made
   // after that do not show here.
   mbody += mstrPfadURL;
	 mbody += "</td>\r\t</tr>";

  //Suchnavigation
  mbody += "\r\t<tr>\r\t\t<td valign=\"top\" width=\"" +mRandbreite +"\">";
    mbody += "\r<!--Suchen----------------------------------------------->\r\t\t\t&nbsp;\r\t\t</td>";

  //Navigation
  mbody += "\r\t\t<td bgcolor=\""+mKopfBg+"\"><br>\r\t\t\t";
  // Nav entries are written in slot order 0 to 29 and empty slots are skipped, so the link list
  // follows topic numbers rather than call order.
  for (int iL = 0; iL <= 29; iL++) {
   if (mTopicNav[iL] != null) {
    mbody += mTopicNav[iL];
   }
  }

  mbody += "&nbsp;</td>";

  //Projektlogo
  mbody += "\r\t\t<td width=\"28%\" bgcolor=\""+mKopfBg;
   // An empty logo gives a blank cell; otherwise mLogo is placed as is between the td tags.
   if (mLogo.equalsIgnoreCase("")) mbody +="\" align=\"center\">&nbsp;</td>\r\t</tr>";
   else  mbody += "\" align=\"center\">"+mLogo+"</td>\r\t</tr>";

  //Beschriftung
  mbody += "\r\t<tr>\r\t\t<td colspan=\"3\" class=\"gross\" align=\"center\" bgcolor=\"#000000\" valign=\"top\"><b>";
    mbody += mHeading;
   mbody += "</b><br>\r</td>\r\t</tr>\r</table>";

  //Haupttext
   mbody += "\r<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"650\" align=\"center\" bgcolor=\"#fff8dc\">";
  // For each slot the bar is written before its text, so a heading and a text set with the same Z
  // appear as one topic; either may be missing.
  for (int iT = 0; iT <= 29; iT++) {
   if (mTopicheading[iT] != null) {
    mbody += mTopicheading[iT];
   }
   if (mTopictext[iT] != null) {
    mbody += mTopictext[iT];
   }
  }

  //Schluss
  marsch = "\r</table>\r</body>\r</html>";

  // mkopf1 is never assigned in this class, so it adds nothing here.
  mHTMLcode = mkopf +mkopf1 +mbody +marsch;

    return mHTMLcode;
  }

  /**
   * Z must be 0 to 9. mZ is updated even when PfadURL is null or blank, which changes how many
   * levels makeProjNav joins; such a level goes back to "&nbsp;". The next graphic is read now, so
   * set it first.
   */
  void setPfad(String PfadURL, int Z) {
  mZ = Z;
    if (PfadURL != null && !PfadURL.trim().equals("")) {
      // Example with no next graphic: PfadURL " Docs " at Z 1 stores
      // "\t\t\t&nbsp;<b>></b>&nbsp;Docs" in slot 1.
      if(mNextGrafik.equalsIgnoreCase("")) mPfadURL[mZ] = "\t\t\t&nbsp;<b>></b>&nbsp;"+PfadURL.trim();
       else mPfadURL[mZ] = "&nbsp;"+mNextGrafik+"&nbsp;"+PfadURL.trim();
    }
    else mPfadURL[mZ] = "&nbsp;";
  }

//Projektnavigation erstellen
  void makeProjNav() {
    // Starts from empty so repeated calls do not append twice. Example: after setPfad(a,0),
    // setPfad(b,1) and setSelf(c), slots 0 and 1 are joined and mSelf follows; a later
    // setPfad(x,0) lowers mZ to 0, so slot 1 drops out on the next call.
    mstrPfadURL = "";
    for (int iU = 0; iU <= mZ; iU++) {
     mstrPfadURL += mPfadURL[iU];
    }
    mstrPfadURL += mSelf;
  }

  /**
   * An empty argument leaves mSelf as it was instead of clearing it. As with setPfad, the next
   * graphic is read now, so it must be set first.
   */
  void setSelf(String SelfURL) {
    if (SelfURL != "") {
      if(mNextGrafik.equalsIgnoreCase("")) mSelf = "\t\t\t&nbsp;>&nbsp;"+SelfURL.trim();
       else mSelf = "&nbsp;"+mNextGrafik+"&nbsp;"+SelfURL.trim();
    }
  }

  /**
   * A null argument is ignored and the last heading stays; the heading is used both as page title
   * and in the black caption row.
   */
  void setHeading(String Heading) {
		if (Heading != null) {
     mHeading = Heading;
    }
  }

  String getHeading() {
    // Replaces a null heading with an empty one before returning, so callers never receive null.
    if (mHeading != null) return mHeading;
    else mHeading = "";
    return mHeading;
  }

//Navigation with Topiclinks
  void setNavigation(String TopicHeading, int Z){
    // An empty heading leaves slot Z as it was. The arrow here is a fixed image path, not
    // mDownGrafik, and if setTopicHeading has set the same slot, updateTopicHeading later
    // overwrites this entry from its parts.
    if (!TopicHeading.equals("")) {

	    mTopicNav[Z] = "&nbsp;<a href=\"#";
	    mTopicNav[Z] += Z;
      mTopicNav[Z] += "\">";
      mTopicNav[Z] +="<img border=\"0\" height=\"10\" src=\"../images/down.gif\" width=\"10\">";
	    mTopicNav[Z] += "</A>";
      mTopicNav[Z] += "\r\t\t\t&nbsp;&nbsp;<a class=\"topicbar\" href=\"#";
      mTopicNav[Z] += Z;
      mTopicNav[Z] += "\">";
      TopicHeading = TopicHeading.trim();
      mTopicNav[Z] += TopicHeading;

      mTopicNav[Z] += "</a><br>";
    }
  }

  /**
   * Z must be 0 to 29. The anchor name, the nav link target and the comment all use Z, so Z
   * decides which link jumps to which bar. Arrow graphics and bar colour are copied in at call
   * time. A null argument clears only mTopicheading[Z]; the nav entry and the part arrays keep
   * their values. An empty heading clears the bar and its nav entry.
   */
  void setTopicHeading(String TopicHeading, int Z){

    if (TopicHeading == null) mTopicheading[Z] = null;

    else if (!TopicHeading.equals("")) {

	    // The nav entry is kept in three parts so updateTopicHeading can swap only the arrow in
	    // mTopicNav2 and rejoin.
	    mTopicNav1[Z] = "&nbsp;&nbsp;<A class=\"topicbar\" href=\"#"+Z+"\">";
      if (mDownGrafik.equalsIgnoreCase("")) mTopicNav2[Z] = "<b>v</b>";
       else mTopicNav2[Z] = mDownGrafik;
      mTopicNav3[Z] = "</A>";
 	  mTopicNav3[Z] += "\r\t\t\t&nbsp;&nbsp;<a class=\"topicbar\" href=\"#";
      mTopicNav3[Z] += Z;
      mTopicNav3[Z] += "\">";
      TopicHeading = TopicHeading.trim();
      mTopicNav3[Z] += TopicHeading;

	    mTopicNav3[Z] += "</A><BR>\r\t\t\t";

      mTopicNav[Z] = mTopicNav1[Z] +mTopicNav2[Z] +mTopicNav3[Z];

	    mTopicheading1[Z] = "\r<!--Topicbalken ";
      mTopicheading1[Z] += Z;
      mTopicheading1[Z] += " Anfang------------------------------------------------------>";
      mTopicheading1[Z] += "\r\t<tr>\r\t\t<td colspan=\"2\" class=\"topicbar\" bgcolor=\"";

      // The bar colour is copied now; mTopicheading2 is the part that updateTopicHeading
      // refreshes.
      mTopicheading2[Z] = mBarColor;
      mTopicheading3[Z] = "\">";
	    mTopicheading3[Z] += "\r\t\t\t<A name=\"";
      mTopicheading3[Z] += Z;
      mTopicheading3[Z] += "\"></a>&nbsp;<a class=\"topicbar\" href=\"#up\">";
      if (mUpGrafik.equalsIgnoreCase("")) mTopicheading4[Z] = "<b>^</b>";
       else mTopicheading4[Z] = mUpGrafik;
      mTopicheading5[Z] = "</a>\r\t\t\t&nbsp;&nbsp;";
      mTopicheading5[Z] += TopicHeading.trim();

      mTopicheading5[Z] += "</td>\r\t</tr>\r<!--Topicbalken Ende---------------------------------------------------------->\r";

      // Example for Z 3: the joined bar holds a comment naming bar 3, a row coloured mBarColor,
      // anchor name "3" matching the nav href "#3", an up arrow linking to "#up", and the trimmed
      // heading.
      mTopicheading[Z] = mTopicheading1[Z] +mTopicheading2[Z] +mTopicheading3[Z] +mTopicheading4[Z] +mTopicheading5[Z];
    }
    else mTopicheading[Z] = mTopicNav[Z] = null;
  } //  setTopicHeading

  /**
   * Call after changing the bar colour or the up or down graphic. Only slots with a heading are
   * rebuilt, rejoined from the parts setTopicHeading stored, so the heading words themselves do
   * not change.
   */
  void updateTopicHeading() {

    for (int U = 0; U < mTopicheading.length; U++) {

      if (mTopicheading[U] != null) {
        mTopicheading2[U] = mBarColor;

        if (mUpGrafik.equalsIgnoreCase("")) mTopicheading4[U] = "<b>^</b>";
         else mTopicheading4[U] = mUpGrafik;

        if (mDownGrafik.equalsIgnoreCase("")) mTopicNav2[U] = "<b>v</b>";
         else mTopicNav2[U] = mDownGrafik;

        mTopicNav[U] = mTopicNav1[U] +mTopicNav2[U] +mTopicNav3[U];
        mTopicheading[U] = mTopicheading1[U] +mTopicheading2[U] +mTopicheading3[U]
                         +mTopicheading4[U] +mTopicheading5[U];
      }
    }
  } // updateTopicHeading

  /**
   * Call after setHTMLColors to bring stored texts up to the new margin width, field background
   * and border colour; the wrapped text in mTopictext3 is reused, not wrapped again.
   */
  void updateTopicText() {

    for (int U = 0; U < mTopictext.length; U++) {
      if (mTopictext[U] != null) {
        mTopictext0a[U] = mRandbreite;
        mTopictext2[U] = mTextfeldBg;
        mTopictext1[U] = mRandcolor;
        mTopictext[U] = mTopictext0[U] +mTopictext0a[U] +mTopictext0b[U] +mTopictext1[U] +mTopictext1a[U]
                        +mTopictext2[U] +mTopictext3[U];
      }
    }
  } // updateTopicText

  /**
   * Z must be 0 to 29 or the array access throws. Colours and margin width are copied in now, so
   * later colour changes need updateTopicText. A null or empty argument clears the text at Z.
   */
  void setTopicText(String TopicText, int Z){

    if (TopicText == null) mTopictext[Z] = null;

    //wenn nicht null, muss als StringBuffer verwendet werden
    else {
      // The copy receives the line breaks while the search runs on the unchanged TopicText; each
      // replacement swaps one space for one newline, so positions in both stay equal.
      StringBuffer Tekst = new StringBuffer(TopicText);

		if (!TopicText.equals("")) {
	    mTopictext0[Z] = "\t<tr>\r\t\t<td width=\"";
      mTopictext0a[Z] = mRandbreite;
      mTopictext0b[Z] = "\">&nbsp;</td>";
      mTopictext0b[Z] += "\r\t\t<td bgcolor=\"";
      mTopictext1[Z] = mRandcolor;
      mTopictext1a[Z] = "\">\r\t\t\t<table width=\"100%\" cellpadding=\"4\" cellspacing=\"1\" border=\"0\">";
      mTopictext1a[Z] += "\r\t\t\t\t<tr>\r\t\t\t\t\t<td class=\"text\" bgcolor=\"";
	    mTopictext2[Z] = mTextfeldBg;
      // Example: with spaces at 30, 65, 100 and 130, the space at 65 is the first past 60 and
      // becomes a newline, moving the limit to 120; 100 is kept, and 130 becomes a newline, moving
      // the limit to 180. The limit grows by 60 per break, not from the position of the break.
      int BreakPos = 60;
      int Leerpos = 0;
      int AnPos = 0;

      // nach je ca. 60 Zeichen ein Leerzeichen durch einen Zeilenumbruch ersetzen
      while (Leerpos != -1) {
       if (Leerpos != -1) {
         // When no space remains, indexOf gives -1 and the loop ends; a text without spaces passes
         // once and stays unchanged.
         Leerpos = TopicText.indexOf(' ',AnPos);
         AnPos = Leerpos +1;

         if (Leerpos > BreakPos) {
           Tekst.replace(Leerpos, Leerpos +1, "\n");
           BreakPos += 60;
         }
       }
      }

      TopicText = Tekst.toString();

      // Trimming runs after wrapping, so leading and trailing blanks are dropped while the
      // newlines inserted inside stay.
      mTopictext3[Z] = "\"><br>\r\t\t\t\t\t\t"+TopicText.trim();
  	  mTopictext3[Z] += "<br>&nbsp;</td>\r\t\t\t\t</tr>\r\t\t\t</table>\r\t\t</td>\r\t</tr>";

	    mTopictext[Z] = mTopictext0[Z] +mTopictext0a[Z] +mTopictext0b[Z] +mTopictext1[Z] +mTopictext1a[Z]
                      +mTopictext2[Z] +mTopictext3[Z];
    }
    else mTopictext[Z] = null;
    }

  } //  setTopicText

  /**
   * Values are stored without checks and later written into attributes and CSS as is. Site,
   * header, text and bar text colours take effect at the next build; border, field background,
   * margin width and the bar colour of stored topics need updateTopicText or updateTopicHeading.
   */
  void setHTMLColors(String SeitenBg, String KopfNavBg, String TextfeldBg, String Randfarbe,
                      String Balkenfarbe, String Balkentextfarbe, String Textfarbe, String Randbreite){

    mSiteBg = SeitenBg;
    mTextfeldBg = TextfeldBg;
    mRandcolor = Randfarbe;
    mBarColor = Balkenfarbe;
    mBartextColor = Balkentextfarbe;
    mKopfBg = KopfNavBg;
    mTextColor = Textfarbe;

    mRandbreite = Randbreite;
  }

  /**
   * The path slots return to "&nbsp;". Headings, texts and nav entries are reallocated empty.
   * mkopf is rebuilt anyway by the build methods.
   */
  void resetHTML() {
	  // mZ, mSelf, the joined path mstrPfadURL, colours, graphics and logo keep their values, so a
	  // build right after this still shows the old path bar until makeProjNav runs.
	  mHTMLcode = "";

  //Pfadnavigation
    mPfadURL = new String[10];
     for (int i = 0; i < 10; i++) {
      mPfadURL[i] = "&nbsp;";
     }

  //Haupttext
    mTopictext = new String[30];
    mTopictext1 = new String[30];
    mTopictext2 = new String[30];
    mTopictext3 = new String[30];
    mTopicheading = new String[30];
    mTopicheading1 = new String[30];
    mTopicheading2 = new String[30];
    mTopicheading3 = new String[30];
    mTopicheading4 = new String[30];
    mTopicheading5 = new String[30];
    mTopicNav = new String[30];

  //Kopf
    mHeading = "";
    mkopf = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r";
    mkopf += "<html>\r<head>\r\t<title>";
    mkopf += mHeading;
    mkopf += "</title>\r";
    mkopf +="\t<meta name=\"Generator\" content=\"Daltarix 1.0\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Type\" CONTENT=\"text/html; charset=iso-8859-1\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Script-Type\" content=\"text/javascript\">\r";
    mkopf += "\r<style type=\"text/css\">\r";
  }

  /**
   * Builds the same page as buildHTML but with 10pt fonts instead of 8pt, no link class on the
   * path cell, no text-decoration rule for openlink and without mkopf1; it overwrites the same
   * fields.
   */
  String buildHTMLforBrowser(){

    //Kopf
    mkopf = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r";
    mkopf += "<html>\r<head>\r\t<title>";
    mkopf += mHeading;
    mkopf += "</title>\r";
    mkopf +="\t<meta name=\"Generator\" content=\"Daltarix 1.0\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Type\" CONTENT=\"text/html; charset=iso-8859-1\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\r";
    mkopf += "\t<meta http-equiv=\"Content-Script-Type\" content=\"text/javascript\">\r";
    mkopf += "\r<style type=\"text/css\">\r";
    mkopf += ".gross{\r\tfont-family:Verdana;\r\tcolor:#ffffff;\r\tfont-size:12pt;\r\t}\r\r";
     mkopf += ".link{\r\tfont-family:Verdana;\r\tcolor:#000000;\r\tfont-size:10pt;\r\t}\r\r";
     mkopf += ".openlink{\r\tfont-family:Verdana;\r\tcolor:#0000ff;\r\tfont-size:10pt;\r\t}\r\r";
     mkopf += ".text{\r\tfont-family:Verdana;\r\tcolor:" +mTextColor +";\r\tfont-size:10pt;\r\t}\r\r";
     mkopf += ".topicbar{\r\tfont-family:Verdana;\r\tcolor:";
      // The .topicbar rule is split across mkopf and mbody here as well, so the join order at the
      // end matters.
      mbody = mBartextColor;
                 mbody += ";\r\tfont-size:10pt;\r\ttext-decoration:none;\r\t}\r\r";
    mbody +="</style>\r";
    mbody +="</head>\r";
   //topmargin Internet Explorer Only
    mbody += "<body topmargin=\"0\" marginheight=\"0\" bgcolor=\"";
    mbody += mSiteBg+"\">";
  //Kopfnavigation
   mbody += "\r<a name=\"up\"></a>\r";
  mbody += "<table border=\"0\" width=\"650\" cellpadding=\"0\" cellspacing=\"0\" align=\"center\" bgcolor=\"#fff8dc\">";
    mbody += "\r\t<tr>\r\t\t<td colspan=\"3\" align=\"left\" bgcolor=\"" +mBarColor +"\">\r";
    mbody += "<!--Optionale Projektnavigation----------------------------------------------->\r";
    mbody += "&nbsp;";
    mbody += mstrPfadURL;
  	mbody += "</td>\r\t</tr>";

  //Suchnavigation
   mbody += "\r\t<tr>\r\t\t<td valign=\"top\" width=\"" +mRandbreite +"\">";
     mbody += "\r<!--Suchen----------------------------------------------->\r\t\t\t&nbsp;\r\t\t</td>";

  //Navigation
  mbody += "\r\t\t<td bgcolor=\""+mKopfBg+"\"><br>\r\t\t\t";
  for (int iL = 0; iL <= 29; iL++) {
   if (mTopicNav[iL] != null) {
    mbody += mTopicNav[iL];
   }
  }

  mbody += "&nbsp;</td>";

  //Projektlogo
  mbody += "\r\t\t<td width=\"28%\" bgcolor=\""+mKopfBg;
  if (mLogo.equalsIgnoreCase("")) mbody +="\" align=\"center\">&nbsp;</td>\r\t</tr>";
   else  mbody += "\" align=\"center\">"+mLogo+"</td>\r\t</tr>";

  //Beschriftung
  mbody += "\r\t<tr>\r\t\t<td colspan=\"3\" class=\"gross\" align=\"center\" bgcolor=\"#000000\" valign=\"top\"><b>";
    mbody += mHeading;
  mbody += "</b><br>\r</td>\r\t</tr>\r</table>";

  //Haupttext
  mbody += "\r<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"650\" align=\"center\" bgcolor=\"#fff8dc\">";
  for (int iT = 0; iT <= 29; iT++) {
   if (mTopicheading[iT] != null) {
    mbody += mTopicheading[iT];
   }

   if (mTopictext[iT] != null) {
    mbody += mTopictext[iT];
   }
  }

  //Schluss
  marsch = "\r</table>\r</body>\r</html>";

  mHTMLcode = mkopf+mbody+marsch;

  return mHTMLcode;
  }

  /**
   * Stored as given and placed into the logo cell at build time; an empty string gives a blank
   * cell.
   */
  void setLogo(String Logopfad) {
    mLogo = Logopfad;
  }

  String getLogo() {
    return mLogo;
  }

  /**
   * Read only when setPfad or setSelf runs, so changing it later does not alter path entries
   * already stored.
   */
  void setNextGrafik(String Pfad) {
    mNextGrafik = Pfad;
  }

  String getNextGrafik() {
    return mNextGrafik;
  }

  /**
   * Used by setTopicHeading and updateTopicHeading; a change reaches stored nav entries only after
   * updateTopicHeading.
   */
  void setDownGrafik(String Pfad) {
    mDownGrafik = Pfad;
  }

  String getDownGrafik() {
    return mDownGrafik;
  }

  /**
   * Used by setTopicHeading and updateTopicHeading; a change reaches stored bars only after
   * updateTopicHeading.
   */
  void setUpGrafik(String Pfad) {
    mUpGrafik = Pfad;
  }

  String getUpGrafik() {
    return mUpGrafik;
  }

  /**
   * Returns the joined path bar so it can be saved and later given back to setProjectNav, which
   * replaces the joined string without touching the path slots.
   */
  String getProjectNav() {
    return mstrPfadURL;
  }

  void setProjectNav(String SavedData) {
	   mstrPfadURL = SavedData;
  }

}
