/*
 * Drives the HTML-inserting menu items and toolbar buttons of frmMain against txtTopicText. Each
 * item is checked by setting a text and a selection, clicking the item, and comparing the
 * resulting text and caret. The table items open a frmMain_tabledialog, so they are clicked
 * through click, shown and done rather than check.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.CompletableFuture;
import javax.swing.AbstractButton;
import org.junit.jupiter.api.Test;

/** The Tags, Formular and Tabelle menus and the HTML toolbar. */
class TagsTest extends Gui {

  /**
   * Clicks b on the text before, with start to end selected, and finds the text after, with the
   * caret at caret.
   */
  void check(AbstractButton b, String before, int start, int end, String after, int caret) throws Exception {
    // Setting the text, setting the selection and clicking run in one block, so the click sees
    // exactly the selection that was just set.
    edt(() -> {
      f.txtTopicText.setText(before);
      f.txtTopicText.select(start, end);
      b.doClick();
    });
    // The message joins the item's text and tooltip, so a failing assertion names the item that
    // failed.
    assertEquals(after, f.txtTopicText.getText(), b.getText() + b.getToolTipText());
    assertEquals(caret, f.txtTopicText.getCaretPosition(), b.getText() + b.getToolTipText());
  }

  @Test
  void theTagItemsWrapTheSelectionOrPutTheCaretIntoTheTag() throws Exception {
    start();
    // Selecting "Wort" (4 to 8) wraps it as <b>Wort</b>, and the caret lands after the closing
    // tag, at 15, the end of the text.
    check(f.mnuTagB, "ein Wort", 4, 8, "ein <b>Wort</b>", 15);
    // With no selection the empty pair is inserted at 1, and the caret sits between the tags at 1
    // + 3 = 4.
    check(f.mnuTagI, "ab", 1, 1, "a<i></i>b", 4);
    check(f.mnuTagBr, "ab", 2, 2, "ab<br>", 6);
    check(f.mnuRepeatTag, "ab", 0, 0, "<br>ab", 4);
    // Unlike b, p replaces the selected word with an empty pair, and the caret is left inside at 4
    // + 3 = 7.
    check(f.mnuTagP, "ein Wort", 4, 8, "ein <p></p>", 7);
    check(f.mnuTagDiv, "", 0, 0, "<div></div>", 5);
    check(f.mnuTagSpan, "x", 0, 1, "<span>x</span>", 14);
    check(f.mnuTagU, "", 0, 0, "<u></u>", 3);
    check(f.mnuTagSub, "", 0, 0, "<sub></sub>", 5);
    check(f.mnuTagSup, "", 0, 0, "<sup></sup>", 5);
    check(f.mnuTagOl, "", 0, 0, "<ol></ol>", 4);
    check(f.mnuTagUl, "", 0, 0, "<ul></ul>", 4);
    check(f.mnuTagLi, "", 0, 0, "<li>", 4);
    check(f.mnuNoBreak, "a b", 1, 2, "a&nbsp;b", 7);
    check(f.mnuTagClass, "", 0, 0, "class=\"\"", 7);
    check(f.mnuTagAlign2, "", 0, 0, "align=\"\"", 7);
    check(f.mnuTagValign, "", 0, 0, "valign=\"\"", 8);
    // Each line becomes an li item inside the list tags, and the caret ends at 5 + 9 + 9 + 6 = 29,
    // the end of the text.
    check(f.mnuMakeOrderedList, "eins\nzwei", 0, 9, "<ol>\n<li>eins\n<li>zwei\n</ol>\n", 29);
    // The CRLF line break produces the same output as a plain newline, so no \r is kept.
    check(f.mnuMakeUnorderedList, "eins\r\nzwei", 0, 10, "<ul>\n<li>eins\n<li>zwei\n</ul>\n", 29);
    // Umlauts, ß and the quotes in running text become entities, while the quotes inside the a
    // tag's attribute stay as they are. The caret ends at 56, the full length, even though nothing
    // was selected.
    check(f.mnuCreateEntities, "Ä \"ö\" <a href=\"x\">ß</a> Ü", 0, 0,
          "&Auml; &quot;&ouml;&quot; <a href=\"x\">&szlig;</a> &Uuml;", 56);
    check(f.mnuCreateEntities, "<b>Ä</b> <i>Ö</i>", 0, 0, "<b>&Auml;</b> <i>&Ouml;</i>", 27);
  }

  @Test
  void theSpecialCharacterMathAndCurrencyItemsWriteEntities() throws Exception {
    start();
    check(f.mnuCopyright, "", 0, 0, "&copy;", 6);
    check(f.mnuReg, "", 0, 0, "&reg;", 5);
    check(f.mnuAmper, "", 0, 0, "&#38;", 5);
    check(f.mnuParagraph, "", 0, 0, "&sect;", 6);
    check(f.mnuquotal, "Zitat", 0, 5, "&laquo;Zitat&raquo;", 19);
    // A selected quote character is replaced by the entity, and the next line shows that an empty
    // selection gives the same result.
    check(f.mnuquot, "\"", 0, 1, "&quot;", 6);
    check(f.mnuquot, "", 0, 0, "&quot;", 6);
    check(f.mnuquotar, "", 0, 0, "&raquo;", 7);
    check(f.mnuquotl, "", 0, 0, "&para;", 6);
    check(f.mnuGroesser, "", 0, 0, "&gt;", 4);
    check(f.mnuKleiner, "", 0, 0, "&lt;", 4);
    check(f.mnuExp2, "", 0, 0, "&sup2;", 6);
    check(f.mnuGeteilt, "", 0, 0, "&divide;", 8);
    check(f.mnuNot, "", 0, 0, "&not;", 5);
    // The dollar sign is written as a plain character, not an entity.
    check(f.mnuDollar, "", 0, 0, "$", 1);
    check(f.mnuPound, "", 0, 0, "&pound;", 7);
    check(f.mnuCurrencySign, "", 0, 0, "&curren;", 8);
  }

  @Test
  void theHtmlToolbarWritesItsTags() throws Exception {
    start();
    check(f.cmdBr, "", 0, 0, "<br>", 4);
    check(f.cmdB, "", 0, 0, "<b></b>", 3);
    check(f.cmdI, "x", 0, 1, "<i>x</i>", 8);
    check(f.cmdTr, "", 0, 0, "<tr></tr>", 4);
    check(f.cmdTd, "", 0, 0, "<td></td>", 4);
    check(f.cmdOl, "", 0, 0, "<ol></ol>", 4);
    check(f.cmdUl, "", 0, 0, "<ul></ul>", 4);
    check(f.cmdLi, "", 0, 0, "<li>", 4);
    // The toolbar list button converts lines like the menu item does, with the caret at 5 + 6 + 6
    // + 6 = 23.
    check(f.cmdUlist, "a\nb", 0, 3, "<ul>\n<li>a\n<li>b\n</ul>\n", 23);
    check(f.cmdOlist, "a\nb", 0, 3, "<ol>\n<li>a\n<li>b\n</ol>\n", 23);
  }

  @Test
  void theFormularItemsWriteTheFormAndItsAttributes() throws Exception {
    start();
    check(f.mnuTagForm, "", 0, 0, "<form></form>", 6);
    check(f.cmdForm, "Feld", 0, 4, "<form>Feld</form>", 17);
    check(f.mnuTagName, "", 0, 0, "name=\"\"", 6);
    check(f.mnuTagType, "", 0, 0, "type=\"\"", 6);
    check(f.mnuTagTabindex, "", 0, 0, "tabindex=\"\"", 10);
    check(f.mnuTagSize, "", 0, 0, "size=\"\"", 6);
    check(f.mnuTagMaxlength, "", 0, 0, "maxlength=\"\"", 11);
  }

  @Test
  void theTabelleItemsWriteTablesRowsCellsAndAttributes() throws Exception {
    start();
    // The caret goes inside the cell, after <table><tr><td>, at 7 + 4 + 4 = 15.
    check(f.mnuIsertTable, "", 0, 0, "<table><tr><td></td></tr></table>", 15);
    check(f.mnuTagTr, "", 0, 0, "<tr></tr>", 4);
    check(f.mnuTagTd, "x", 0, 1, "<td>x</td>", 10);
    check(f.mnuTagWidth, "", 0, 0, "width=\"\"", 7);
    check(f.mnuTagBorder, "", 0, 0, "border=\"\"", 8);
    check(f.mnuTagAlign, "", 0, 0, "align=\"\"", 7);
    check(f.mnuTagVAlign2, "", 0, 0, "valign=\"\"", 8);
    check(f.mnuTagCellpadding, "", 0, 0, "cellpadding=\"\"", 13);
    check(f.mnuTagCellspacing, "", 0, 0, "cellspacing=\"\"", 13);
    check(f.mnuTagColspan, "", 0, 0, "colspan=\"\"", 9);
    check(f.mnuTagRowspan, "", 0, 0, "rowspan=\"\"", 9);
    // bgcolor is written with a leading #, and the caret follows it at 10.
    check(f.mnuTagBgColor, "", 0, 0, "bgcolor=\"#\"", 10);
    check(f.mnuBackground, "", 0, 0, "background=\"\"", 12);

    edt(() -> {
      f.txtTopicText.setText("a\tb\nc\td");
      f.txtTopicText.selectAll();
    });
    // Tabs split cells and newlines split rows. The item opens a dialog, so the click is held as a
    // future and finished with done after OK; the chosen alignment becomes the table's attribute.
    CompletableFuture<Void> make = click(f.mnuMakeTable);
    frmMain_tabledialog d = shown(frmMain_tabledialog.class);
    edt(() -> {
      d.cboAlign.setSelectedItem("center");
      d.cmdOK.doClick();
    });
    done(make);
    assertEquals("<table align=\"center\">\n<tr>\n<td>a</td>\n<td>b</td>\n</tr>\n<tr>\n<td>c</td>\n<td>d</td>\n"
                 + "</tr>\n</table>", f.txtTopicText.getText());

    edt(() -> f.txtTopicText.setText(""));
    CompletableFuture<Void> table = click(f.mnuTagTable);
    frmMain_tabledialog t = shown(frmMain_tabledialog.class);
    edt(() -> {
      t.cboWidth.setSelectedItem("100%");
      t.cmdOK.doClick();
    });
    done(table);
    assertEquals("<table width=\"100%\"></table>", f.txtTopicText.getText());
    // The caret stops between the tags, after the 20 characters of the opening table tag.
    assertEquals(20, f.txtTopicText.getCaretPosition());
  }
}
