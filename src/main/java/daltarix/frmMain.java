package daltarix;

import com.borland.dbswing.DBTextDataBinder;
import com.borland.dbswing.IntlSwingSupport;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.io.File;
import java.net.URL;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.text.Document;

/**
 * The main application window. Every widget, layout and helper is a field, and all fields with
 * initializers are created before the constructor body runs.
 */
public class frmMain extends JFrame {
  
  long lM = 0L;
  boolean dirty = false;
  boolean isProject = false; // Momentan wird keine "Projekt-Datei" bearbeitet
  int PosB = 0, PosA = 0, Pos = 0, z = 0, b = 0, schlepper = 0, aktF = 1;
  int intRepeatTag = 0;
  /**
   * Both files are null until assigned.
   */
  File fCurrFile = null,fCurrFile2 = null;
  /**
   * The current file names start as null, while the five ...Parent strings start non-null. Code
   * reading the names must handle null.
   */
  String strCurrFileName = null, strCurrFileName2 = null, strCurrFileName3 = null, strCurrFileName4 = null, strCurrLxmParent = "", strCurrHtmlParent = "", strCurrTxtParent = "", strCurrPicParent = "", strCurrProParent = "";
  /**
   * new String("") makes a distinct instance, so strKopf must be compared with equals or length,
   * never with ==.
   */
  String strKopf = new String (""),Findvalue = "";
  /**
   * All elements start as null. aMRU and aOpenMRU hold four entries, the same count as mnuRecent1
   * to mnuRecent4. aPicSupply holds ten, the same count as mnuPic0 to mnuPic9. Any index outside
   * these sizes throws ArrayIndexOutOfBoundsException.
   */
  String [] aMRU = new String[4],aOpenMRU = new String[4], aPicSupply = new String[10], URLs = new String[9], strTopictext = new String[30], strTopicheading = new String[30];
  String plaf, strHelppath, strSelfHTMLpath,strRepeatTag;
  /**
   * Style 0 is Font.PLAIN. Sizes are in points: 9 here, 4 and 11 below.
   */
  Font f1 = new Font("SansSerif",0,9);
  Font f2 = new Font("SansSerif",0,4);
  Font f3 = new Font("SansSerif",0,11);
  /**
   * Arguments are red, green and blue, each from 0 to 255. For example, colorBT, colorTF and
   * colorSB start white (255,255,255) and colorT starts black (0,0,0).
   */
  Color color = new Color(146,146,178), colorBT = new Color(255,255,255), colorTF = new Color(255,255,255), colorT = new Color(0,0,0), colorR = new Color(102,102,102), colorK = new Color(191,183,149), colorSB = new Color(255,255,255), colorStatus = new Color(221,221,221);
  IntlSwingSupport intlSwingSupport1 = new IntlSwingSupport();
  ImageIcon imgUp, imgDown, imgOpen, imgSave, imgHelp, imgCopy, imgPaste, imgCut, imgDelete, imgRedo, imgUndo, imgTable, imgTr, imgTd, imgB, imgI, imgBr, imgOl, imgUl, imgLi, imguList, imgoList, imgPic, imgInsCol, imgForm, imgAnker, imgWeb, imgExText;
  Icon imgText, imgColors, imgBrowser, imgSource, imgNav, imgHelpTab;
  Icon icoCut, icoPaste, icoCopy, icoNew, icoNewPro, icoOpenPro, icoSavePro, icoOpen, icoSave, icoSaveAs, icoUndo, icoRedo, icoWhiteSpace, icoSwapTop, icoWeb, icoWebnew, icoText, icoAnker, icoPic, icoPicSup, icoImpTab, icoApplet, icoFind, icoTable;
  Image pic;
  JPanel contentPane, jPanel1 = new JPanel(), jPanel2 = new JPanel(), jPanel3 = new JPanel(), panFarben = new JPanel(), panMainNav = new JPanel(), jPanel6 = new JPanel(), panHinweis = new JPanel(), panNavtextfields = new JPanel(),  panInsertNavAnchor = new JPanel(), panVorlagen = new JPanel(), jPanelBrowser = new JPanel(), jPanelSourceCode = new JPanel(), jPanelTool = new JPanel(), jPanelHeading = new JPanel(), jPanelStatus = new JPanel();
  JPanel panAnkerHinweis = new JPanel(), panBeschreibungHinweis = new JPanel();
  JPanel panHelp = new JPanel(), panInsetHelp1 = new JPanel();
  BorderLayout bLHelpLeft = new BorderLayout(), bLHelpRight = new BorderLayout(), bLMainNav = new BorderLayout(), borderLayout1 = new BorderLayout(), borderLayout2 = new BorderLayout(), borderLayout3 = new BorderLayout(), borderLayout4 = new BorderLayout(), bLHelp = new BorderLayout(), bLNavtextfields = new BorderLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout(), gridBagLayout2 = new GridBagLayout(), gBFarben = new GridBagLayout(), gridBagLayout4 = new GridBagLayout(), gridBagLayout5 = new GridBagLayout();
  /**
   * GridLayout takes rows, then columns. gridLayout2 stacks four rows in a single column, while
   * gLHinweis and gLNavigationtext place two cells side by side.
   */
  GridLayout gridLayout2 = new GridLayout(4,1), gLHinweis = new GridLayout(1,2),gLNavigationtext = new GridLayout(1,2),gLAnkerHinweis = new GridLayout(5,1);
  /**
   * Five rows in one column, the same shape as gLAnkerHinweis.
   */
  GridLayout gLBeschreibungHinweis = new GridLayout(5,1);
  FlowLayout flowLayout1 = new FlowLayout(), flowLayout2 = new FlowLayout(), flowLayout3 = new FlowLayout(), flowLayout4 = new FlowLayout(), fLStatus = new FlowLayout(), fLNavInsertAnchor = new FlowLayout();
  JLabel statusBar = new JLabel(), statusBar2 = new JLabel(), statusBar3 = new JLabel(), lblNumofTopic = new JLabel(), lblHinweis2 = new JLabel(), lblTopicHeading = new JLabel(), jLabel1 = new JLabel(), lblColNav = new JLabel(), lblColBg = new JLabel(), lblColTopicBalken = new JLabel(), lblColRand = new JLabel(), lblColTopicBg = new JLabel(), lblColFont = new JLabel(), lblColFont1 = new JLabel(), lblVorlage = new JLabel(), lblLogo = new JLabel(), lblRandbreite = new JLabel(), lblUpGrafik = new JLabel(), lblDownGrafik = new JLabel(), lblNextGrafik = new JLabel(), lblHinweis1 = new JLabel();
  /**
   * Five labels, the same count as the rows in gLAnkerHinweis.
   */
  JLabel lblAnkerHinweis1 = new JLabel(), lblAnkerHinweis2 = new JLabel(), lblAnkerHinweis3 = new JLabel(), lblAnkerHinweis4 = new JLabel(), lblAnkerHinweis5 = new JLabel();
  JLabel lblInsertAnker = new JLabel();
  Border border1, border2,border3,border4,border5;
  JTextField txtTopicHeading = new JTextField(), txtNavBgColor = new JTextField(), txtColBg = new JTextField(), txtBarBgColor = new JTextField(), txtBorderColor = new JTextField(), txtTextfieldBgcolor = new JTextField(), txtTextFontcolor = new JTextField(), txtRandbreite = new JTextField(), txtBarFontcolor = new JTextField(), txtLogo = new JTextField(), txtHeading = new JTextField(), txtUpGrafik = new JTextField(), txtDownGrafik = new JTextField(), txtNextGrafik = new JTextField();
  JTextArea txtTopicText = new JTextArea(), txtNavPfad = new JTextArea(), txtlinktext = new JTextArea();
  JTabbedPane tabChoose = new JTabbedPane();
  JComboBox cboVorlage = new JComboBox();
  JScrollPane jScrollPane1 = new JScrollPane(), jScrollPane2 = new JScrollPane(), jScrollPane3 = new JScrollPane(), jScrollNavLeft = new JScrollPane(), panInsetHelp2 = new JScrollPane();
  JFileChooser jFileChooser1, jFileChooser2, jFileChooser3, jFileChooser4, jFileChooser5;
  topicLayout tl1 = new topicLayout();
  headLayout hl1 = new headLayout();
  makeHTML mH = new makeHTML();
  makeNTextfile mNT = new makeNTextfile();
  makeRTextfile mRT = new makeRTextfile();
  makeTextfile mT = new makeTextfile();
  HTMLFilter hfil;
  LXMFilter lxmfil;
  PIXFilter picfil;
  createProject cP =  new createProject();
  JButton cmdDown = new JButton(), cmdUp = new JButton(), cmdTd = new JButton(), cmdCopy = new JButton(), cmdPic = new JButton(), cmdInsCol = new JButton(), cmdHelp = new JButton(), cmdSave = new JButton();
  JButton cmdOl = new JButton(), cmdLi = new JButton(), cmdUl = new JButton(), cmdUlist = new JButton(), cmdOlist = new JButton();
  JButton cmdAnker = new JButton(); 
  JButton cmdPaste = new JButton(), cmdForm = new JButton(), cmdI = new JButton(), cmdCut = new JButton(), cmdWeb = new JButton(),cmdExText = new JButton(), cmdB = new JButton(), cmdBr = new JButton(), cmdTable = new JButton(), cmdOpen = new JButton(), cmdTr = new JButton();
  JButton cmdNavInsertAnchor = new JButton();
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem(),mnuCreatePro = new JMenuItem(),mnuOpenPro = new JMenuItem(),mnuSavePro = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem(), jMenuConectHelp = new JMenuItem(), jMenuConectSelfHTML = new JMenuItem();
  JMenu jMenu1 = new JMenu();
  JMenuItem mnuExportHTML = new JMenuItem(), mnuOpen = new JMenuItem(), mnuSave = new JMenuItem();
  JMenu jMenu2 = new JMenu();
  JMenuItem mnuInsertPic = new JMenuItem(), mnuInsCol = new JMenuItem(), mnuImpTable = new JMenuItem();
  JMenu jMenu3 = new JMenu();
  JMenuItem mnuRepeatTag = new JMenuItem(), mnuTagBr = new JMenuItem(), mnuTagP = new JMenuItem(), mnuTabB = new JMenuItem(), mnuTagI = new JMenuItem(), mnuTagU = new JMenuItem(), mnuTagSub = new JMenuItem(), mnuTagSup = new JMenuItem();
  JMenu jMenu4 = new JMenu();
  JMenuItem mnuIsertTable = new JMenuItem(), mnuTagTable = new JMenuItem(), mnuTagTr = new JMenuItem(), mnuTagTd = new JMenuItem(), mnuMakeTable = new JMenuItem(), mnuMakeOrderedList = new JMenuItem(), mnuMakeUnorderedList = new JMenuItem(),mnuTagWidth = new JMenuItem(), mnuTagBorder = new JMenuItem(), mnuTagCellpadding = new JMenuItem(), mnuTagCellspacing = new JMenuItem(), mnuTagVAlign2 = new JMenuItem(), mnuTagColspan = new JMenuItem(), mnuTagRowspan = new JMenuItem(), mnuTagAlign = new JMenuItem(), mnuTagBgColor = new JMenuItem();
  JMenuItem mnuSaveAs = new JMenuItem();
  JMenu jMenu5 = new JMenu(), mnuBearbeiten = new JMenu();
  JMenuItem mnuUndo = new JMenuItem(), mnuRedo = new JMenuItem(), mnuCut = new JMenuItem(), mnuCopy = new JMenuItem(), mnuPaste = new JMenuItem(), mnuDelete = new JMenuItem(), mnuAll = new JMenuItem(), mnuChatop = new JMenuItem();
  JMenu jMenu7 = new JMenu(), jMenu8 = new JMenu();
  JMenuItem  mnuSymDatei = new JMenuItem(), mnuSymHTML = new JMenuItem();
  JMenuItem MnuWindows = new JMenuItem();
  JMenuItem MnuMetal = new JMenuItem();  
  JMenuItem MnuMotif = new JMenuItem();   
  JMenuItem mnuTagOl = new JMenuItem(), mnuTagUl = new JMenuItem(), mnuTagLi = new JMenuItem();
  JMenuItem mnuTagClass = new JMenuItem(), mnuTagSpan = new JMenuItem(), mnuTagDiv = new JMenuItem();
  JMenuItem mnuNew = new JMenuItem(), mnuExportAsHTML = new JMenuItem();
  JMenuItem mnuInsertAnker = new JMenuItem();
  JMenu jMenu9 = new JMenu();
  JMenuItem mnuTagForm = new JMenuItem(), mnuTagName = new JMenuItem();
  JMenuItem mnuTagType = new JMenuItem(), mnuTagTabindex = new JMenuItem();
  JMenuItem mnuTagSize = new JMenuItem(), mnuTagMaxlength = new JMenuItem();
  JMenuItem mnuTagAlign2 = new JMenuItem(), mnuTagValign = new JMenuItem();
  JMenuItem mnuInsertApplet = new JMenuItem();
  JMenuItem mnuSymAllgemein = new JMenuItem();
  JMenuItem mnuNoBreak = new JMenuItem();
  JMenuItem mnuRecent1 = new JMenuItem(),mnuRecent2 = new JMenuItem(),mnuRecent3 = new JMenuItem(),mnuRecent4 = new JMenuItem();
  JMenu jMenu10 = new JMenu();
  JMenuItem mnuPic0 = new JMenuItem(), mnuPic1 = new JMenuItem(), mnuPic2 = new JMenuItem(), mnuPic3 = new JMenuItem(), mnuPic4 = new JMenuItem(), mnuPic5 = new JMenuItem(), mnuPic6 = new JMenuItem(), mnuPic7 = new JMenuItem(), mnuPic8 = new JMenuItem(), mnuPic9 = new JMenuItem();
  JMenuItem mnuDeleteDoubles = new JMenuItem();
  JMenuItem mnuFindit = new JMenuItem();
  JMenu mnuMath = new JMenu();
  JMenuItem mnuGroesser = new JMenuItem(), mnuKleiner = new JMenuItem(), mnuExp1 = new JMenuItem(), mnuExp2 = new JMenuItem(), mnuExp3 = new JMenuItem(), mnuDeg = new JMenuItem(), mnuGeteilt = new JMenuItem(), mnuMal = new JMenuItem(), mnuGatter = new JMenuItem(), mnuProzent = new JMenuItem(),mnuAmper = new JMenuItem(),mnuApostroph = new JMenuItem(),mnuDach = new JMenuItem(),mnuTilde = new JMenuItem();
  JMenuItem mnuCent = new JMenuItem(), mnuCurrencySign = new JMenuItem(), mnuNot = new JMenuItem(), mnuReg = new JMenuItem(), mnuMicro = new JMenuItem();

  JMenu mnuSonder = new JMenu();
  JMenuItem mnuCopyright = new JMenuItem(), mnuParagraph = new JMenuItem(), mnuquotal = new JMenuItem(), mnuquotar = new JMenuItem(), mnuquotl = new JMenuItem(), mnuquot = new JMenuItem();
  JMenu mnuCurrency = new JMenu();
  JMenuItem mnuBackground = new JMenuItem(), mnuDollar = new JMenuItem() ,mnuPound = new JMenuItem(),mnuYen = new JMenuItem();
  JMenu jMenu6 = new JMenu();
  JMenuItem mnuWintext = new JMenuItem(), mnuLintext = new JMenuItem(), mnuNotext = new JMenuItem();
  JMenuItem mnuCreateEntities = new JMenuItem();
  Document document1,document2;
  JEditorPane ediBrowser = new JEditorPane(), ediSourceCode = new JEditorPane(), ediHelp = new JEditorPane(), ediNav = new  JEditorPane();
  URL currentURL;

  JToolBar jToolBar = new JToolBar(), jToolBar2 = new JToolBar(), jToolForm = new JToolBar();
  DBTextDataBinder dBTextDataBinder1 = new DBTextDataBinder();

  JButton cmdBalkenBg = new JButton(), cmdBalkenText = new JButton(), cmdTextfeldBg = new JButton(), cmdText = new JButton(), cmdRand = new JButton(), cmdKopfBg = new JButton() , cmdLogo = new JButton(), cmdUpGrafik = new JButton(), cmdDownGrafik = new JButton(), cmdNextGrafik = new JButton(), cmdSeitenBg = new JButton();
 
  /**
   * Field initializers run in source order, so jToolBar must stay declared above this line, or
   * this call would hit a null toolbar. JToolBar.add(Action) both creates the button and places it
   * on the toolbar, so undo is already in jToolBar before jbInit runs.
   */
  JButton cmdUndo = jToolBar.add(DBTextDataBinder.UNDO_ACTION);
  /**
   * The same ordering rule applies here. Redo is added to jToolBar directly after undo, so it sits
   * to the right of it.
   */
  JButton cmdRedo = jToolBar.add(DBTextDataBinder.REDO_ACTION);
  JSplitPane jSplitHelp = new JSplitPane();
  JTree treeHelp;
  relPfad rp = new relPfad();


  //Construct the frame
  public frmMain() {
    // Enabling the window event mask makes AWT deliver window events to this frame's
    // processWindowEvent even when no WindowListener is registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // Every field initializer above has run by now, so jbInit can use each widget created there.
      // Fields declared without an initializer (file choosers, filters, borders, icons, treeHelp,
      // pic) are still null at this point.
      jbInit();
      // This runs only when jbInit returned without throwing.
      updateCaption();
    }
    catch(Exception e) {
      // Any exception from setup is only printed. The constructor still returns, possibly with a
      // partly built window, and the caller sees no error.
      e.printStackTrace();
    }
  }

 
}
