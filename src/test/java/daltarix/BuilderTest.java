/*
 * Checks the page builder, the three text builders and relPfad directly, without the window. It
 * covers how long text is wrapped, and how headings, anchors, colours and the project navigation
 * go into the page. It also covers how tags and entities become plain text, and which relative
 * path leads from a page to another file.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.time.Duration;
import org.junit.jupiter.api.Test;

/** The rules of the page and text builders and of the relative paths. */
class BuilderTest {

  /**
   * The sentence is 144 characters long, enough for two breaks in the page and one in each
   * wrapping text export.
   */
  static final String LANG = "Dies ist ein Satz, der so lang ist, dass er über mehr als sechzig Zeichen geht "
      + "und noch weiter bis über einhundertzwanzig Zeichen hinaus reicht.";

  @Test
  void thePageWrapsTextsAndRebuildsHeadingsAndNavigation() {
    makeHTML mH = new makeHTML();
    mH.setTopicText(LANG, 0);
    mH.setTopicHeading("Erstes", 0);
    mH.setTopicHeading("Zweites", 1);
    String html = mH.buildHTML();
    String text = html.substring(html.indexOf("Dies ist"), html.indexOf("reicht.") + 7);
    // Two line breaks inside the text, and a first line longer than 60 characters.
    assertEquals(2, text.split("\n").length - 1, text);
    assertTrue(text.split("\n")[0].length() > 60);
    // The page has an anchor named 1 and a bold v link to it.
    assertTrue(html.contains("<A name=\"1\"></a>"));
    assertTrue(html.contains("href=\"#1\"><b>v</b></A>"));
    assertTrue(html.contains("font-size:8pt"));
    // The 8pt font size appears in buildHTML output only, not in buildHTMLforBrowser.
    assertFalse(mH.buildHTMLforBrowser().contains("font-size:8pt"));

    mH.setUpGrafik("<img src=\"up.gif\">");
    mH.setHTMLColors("#111111", "#222222", "#333333", "#444444", "#555555", "#666666", "#777777", "9%");
    // Headings and texts are rebuilt after the new up graphic and colours are set, and the page
    // then shows them in the topic bar, the width cell and the text cell.
    mH.updateTopicHeading();
    mH.updateTopicText();
    html = mH.buildHTML();
    assertTrue(html.contains("bgcolor=\"#555555\">\r\t\t\t<A name=\"0\"></a>&nbsp;<a class=\"topicbar\" href=\"#up\">"
                             + "<img src=\"up.gif\">"), html);
    assertTrue(html.contains("<td width=\"9%\">&nbsp;</td>\r\t\t<td bgcolor=\"#444444\">"));
    assertTrue(html.contains("<td class=\"text\" bgcolor=\"#333333\">"));

    mH.setTopicText(null, 0);
    assertFalse(mH.buildHTML().contains("Dies ist"));
  }

  @Test
  void theProjectNavigationJoinsItsLevelsAndEndsWithThePage() {
    makeHTML mH = new makeHTML();
    mH.setPfad("<a href=\"a.html\">A</a>", 0);
    mH.setNextGrafik("<img src=\"n.gif\">");
    mH.setPfad("<a href=\"b.html\">B</a>\n", 1);
    mH.setSelf("<a href=\"c.html\">C</a>");
    mH.makeProjNav();
    // Expected: a tab-indented bold >, then each level joined by the next graphic between
    // non-breaking spaces, with the line break of level 1 dropped and the page's own link last.
    assertEquals("\t\t\t&nbsp;<b>></b>&nbsp;<a href=\"a.html\">A</a>&nbsp;<img src=\"n.gif\">&nbsp;"
                 + "<a href=\"b.html\">B</a>&nbsp;<img src=\"n.gif\">&nbsp;<a href=\"c.html\">C</a>",
                 mH.getProjectNav());
    assertTrue(mH.buildHTML().contains(mH.getProjectNav()));
  }

  @Test
  void theTextExportsTurnTagsIntoLayout() {
    String html = "a<br>b<ol><li>eins<li>zwei</ol><ul><li>x</ul><table><tr><td>1<td>2</table>"
        + "<span class=\"k\">c</span>";
    makeNTextfile n = new makeNTextfile();
    // br gives a line break, and each list a blank line around it. ol items get numbers and ul
    // items a dash, both tab-indented. Table cells are split by tabs, and span leaves nothing.
    assertEquals("a\nb\n\n\t1. eins\n\t2. zwei\n\n\t- x\n\n\t1\t2\n\nc", n.deleteTags(html));
    makeTextfile t = new makeTextfile();
    assertEquals(n.deleteTags(html), t.deleteTags(html));
    makeRTextfile r = new makeRTextfile();
    // The carriage return builder puts four breaks after each list and none after the table.
    assertEquals("a\rb\r\r\t1. eins\r\t2. zwei\r\r\r\r\t- x\r\r\r\r\t1\t2c", r.deleteTags(html));
    // The word Table after a removed tag must not be taken for a table tag.
    assertEquals("Table tennis", n.deleteTags("<b>Table</b> tennis"));
    assertEquals("Table tennis", t.deleteTags("<b>Table</b> tennis"));
    assertEquals("\r\r\t1. eins\r\t2. zwei\r\r", r.deleteTags("<ol><li>eins<li>zwei"));
    assertEquals("\r\r\t- eins\r\r", r.deleteTags("<ul><li>eins"));
  }

  @Test
  void theTextExportsDecodeTheirEntitiesAndKeepEveryOtherAmpersand() {
    // The time limit turns a decoding loop that never ends into a failure rather than a hung run.
    assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
      String t = "&lt;Tom&gt; &amp; Jerry &copy; &auml; &#35; Fish & Chips &nbsp;.\n\n\n";
      // Known entities become their characters, and &nbsp; becomes a space, which gives two spaces
      // before the dot. &auml;, &#35;, a bare ampersand and the trailing newlines stay as written.
      String out = "<Tom> & Jerry \u00a9 &auml; &#35; Fish & Chips  .\n\n\n";
      assertEquals(out, new makeNTextfile().deleteEntities(t));
      assertEquals(out, new makeRTextfile().deleteEntities(t));
      // Decoding runs once, so &amp;lt; becomes &lt; and not <.
      assertEquals("&lt; und mehr", new makeNTextfile().deleteEntities("&amp;lt; und mehr"));
      assertEquals("&lt; und mehr", new makeRTextfile().deleteEntities("&amp;lt; und mehr"));
      assertEquals("a b", new makeTextfile().deleteEntities("a&nbsp;b"));
    });
  }

  @Test
  void theTextExportsWrapAtEightyExceptTheOneWithoutLineBreaks() {
    for (Object builder : new Object[] {new makeNTextfile(), new makeRTextfile(), new makeTextfile()}) {
      String out;
      if (builder instanceof makeNTextfile) {
        ((makeNTextfile) builder).setTopictext(LANG, 0);
        out = ((makeNTextfile) builder).buildTextfile();
      }
      else if (builder instanceof makeRTextfile) {
        ((makeRTextfile) builder).setTopictext(LANG, 0);
        out = ((makeRTextfile) builder).buildTextfile().replace('\r', '\n');
      }
      else {
        ((makeTextfile) builder).setTopictext(LANG, 0);
        out = ((makeTextfile) builder).buildTextfile();
      }
      String text = out.substring(out.indexOf("Dies"), out.indexOf("reicht.") + 7);
      boolean wraps = !(builder instanceof makeTextfile);
      // Only makeTextfile keeps the sentence on one line; the others break it once, after
      // character 80.
      assertEquals(wraps ? 1 : 0, text.split("\n").length - 1, text);
      assertTrue(!wraps || text.indexOf('\n') > 80);
    }
  }

  @Test
  void relativePathsGoUpAndDownFromThePage() {
    relPfad rp = new relPfad();
    File seite = new File("/a/b/seite.html");
    // From /a/b the path climbs one folder for /a/c, none for the same folder, and two from /a/b/c
    // to /a.
    assertEquals("../c/y.png", rp.makeRelPfad(seite, new File("/a/c/y.png")));
    assertEquals("y.png", rp.makeRelPfad(seite, new File("/a/b/y.png")));
    assertEquals("c/y.png", rp.makeRelPfad(seite, new File("/a/b/c/y.png")));
    assertEquals("../../y.png", rp.makeRelPfad(new File("/a/b/c/x.html"), new File("/a/y.png")));
    assertEquals("seite.html", rp.makeRelPfad(seite, seite));
    // A null page gives null, and the deep case checks two-digit folder names twelve levels down.
    assertNull(rp.makeRelPfad(null, seite));
    String tief = "/1/2/3/4/5/6/7/8/9/10/11/";
    assertEquals("../y.png", rp.makeRelPfad(new File(tief + "12/x.html"), new File(tief + "y.png")));
  }
}
