/*
 * Holds the colour and image settings of a page header: the page background colour, the navigation
 * bar's background and text colours, a logo URL and a second image URL. The constructors store
 * defaults or the given values as passed, while the colour setters add a leading "#" to values
 * that lack one.
 */
package daltarix;

public class headLayout
{

  String mBgColor, mNavBgColor, mURLPicLogo, mURLPicDown, mNavTextColor;

  public headLayout()
  {
    mBgColor = "#cccccc";
    mNavBgColor = "#bfb795";
    mNavTextColor = "#ffffff";
    mURLPicLogo = "";
    mURLPicDown = "";
  }

  /**
   * Sets the navigation text to black, unlike the no-argument default of white.
   */
  public headLayout(String Hintergrundfarbe, String NavbalkenFarbe)
  {
    mBgColor = Hintergrundfarbe;
    mNavBgColor = NavbalkenFarbe;
    mNavTextColor = "#000000";
    mURLPicLogo = "";
    mURLPicDown = "";
  }

  /**
   * Stores the values exactly as given, without the "#" prefixing that the setters apply.
   */
  public headLayout(String Hintergrundfarbe, String NavbalkenFarbe, String NavtextFarbe, String LogoURL, String PicDownURL)
  {
    mBgColor = Hintergrundfarbe;
    mNavBgColor = NavbalkenFarbe;
    mNavTextColor = NavtextFarbe;
    mURLPicLogo = LogoURL;
    mURLPicDown = PicDownURL;
  }

  void setURLPicLogo(String LogoURL)
  {
    mURLPicLogo = LogoURL;
  }

  String getURLPicLogo()
  {
    return mURLPicLogo;
  }

  void setURLPicDown(String PicDownURL)
  {
    mURLPicDown = PicDownURL;
  }

  String getURLPicDown()
  {
    return mURLPicDown;
  }

  void setBgColor(String Farbe)
  {
    // Looks for "#" anywhere in the value, not only at the start, so "cc#c" is kept as it is while
    // "cccccc" becomes "#cccccc".
    if (Farbe.indexOf("#") != -1)
    {
      mBgColor = Farbe;
    }
    else
    {
      mBgColor = "#" + Farbe;
    }
  }

  String getBgColor()
  {
    return mBgColor;
  }

  void setNavBgColor(String Farbe)
  {
    if (Farbe.indexOf("#") != -1)
    {
      mNavBgColor = Farbe;
    }
    else
    {
      mNavBgColor = "#" + Farbe;
    }
  }

  String getNavBgColor()
  {
    return mNavBgColor;
  }

  void setNavTextColor(String Farbe)
  {
    if (Farbe.indexOf("#") != -1)
    {
      mNavTextColor = Farbe;
    }
    else
    {
      mNavTextColor = "#" + Farbe;
    }
  }

  String getNavTextColor()
  {
    return mNavTextColor;
  }
}
