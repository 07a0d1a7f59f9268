/*
 * Runs the editor window for a page of topics, each a heading and a text, shown one at a time
 * while the 30-slot arrays strTopicheading and strTopictext keep them all. Edits, topic steps,
 * swaps and loads copy the shown topic into those arrays and, under its 0-based index, into mH,
 * mNT, mRT and mT, whose build methods supply the exports and the preview. Layout choices go as
 * #rrggbb strings into tl1 and hl1 and reach mH through setTheColors. Undo snapshots, recent
 * files, start folders and help paths live in small files in the working directory.
 */
package daltarix;

import com.borland.dbswing.DBTextDataBinder;
import com.borland.dbswing.IntlSwingSupport;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;
import javax.swing.tree.DefaultMutableTreeNode;

@SuppressWarnings("serial")
public class frmMain extends JFrame {
  
  /**
   * Last-modified time of fCurrFile as seen at the last export or check. saveAsHTML, saveHTML and
   * updateBrowser set it, and a file time above it means the exported page was changed from
   * outside since then. It starts at 0, and File.lastModified gives 0 for a file that does not
   * exist, so a brand-new export target raises no warning.
   */
  long lM = 0L;
  /**
   * True while the page has changes not yet written to the .lxm file. Document listeners, picture
   * choices and heading keys set it; okToAbandon asks to save only while it is true; saveFile,
   * resetAll and the two loaders clear it.
   */
  boolean dirty = false;
  boolean isProject = false; // Momentan wird keine "Projekt-Datei" bearbeitet
  /**
   * Pos is where the F3 search in txtTopicText_keyReleased continues. z and b number the undo
   * snapshot files as described at makeUndo. schlepper is the 0-based index of the highest topic
   * reached with cmdUp or read from a file, so saveFile writes schlepper + 1 topics. aktF is the
   * 1-based number of the topic on screen, and every array access uses aktF - 1.
   */
  int PosB = 0, PosA = 0, Pos = 0, z = 0, b = 0, schlepper = 0, aktF = 1;
  /**
   * The text of the undo snapshot b, null before the first snapshot.
   */
  String strUndo = null;
  /**
   * Caret offset stored by WriteTag together with strRepeatTag, so mnuRepeatTag can insert the
   * last tag again with the caret at the same place inside it.
   */
  int intRepeatTag = 0;
  /**
   * fCurrFile is the HTML export target chosen in saveAsHTML; it is the base for relative picture
   * and anchor paths and the file whose outside changes are watched through lM. fCurrFile2 is the
   * text export target from saveAsTextfile.
   */
  File fCurrFile = null,fCurrFile2 = null;
  /**
   * strCurrFileName is the .lxm path, null until the page is saved or loaded, which makes saveFile
   * ask for a name and the caption show Unbenannt. strCurrFileName2 is the HTML export path; while
   * it is null, insertPic, WriteAnker and setLayoutGrafics offer an export first. strCurrFileName3
   * is the text export path and strCurrFileName4 the last imported table file. The Parent strings
   * are the start folders of the file choosers; saveData writes four of them to data.tmp.
   */
  String strCurrFileName = null, strCurrFileName2 = null, strCurrFileName3 = null, strCurrFileName4 = null, strCurrLxmParent = "", strCurrHtmlParent = "", strCurrTxtParent = "", strCurrPicParent = "", strCurrProParent = "";
  /**
   * Findvalue keeps the last string entered in findString so that F3 can look for it again.
   */
  String strKopf = new String (""),Findvalue = "";
  /**
   * aMRU holds the file names and aOpenMRU the full paths of up to four recent .lxm files, slot 0
   * newest, the same index in both. aPicSupply keeps the last ten inserted img tags for the
   * Bildvorrat menu, slot 0 newest. strTopictext and strTopicheading keep every topic of the page,
   * slot aktF - 1 being the one on screen.
   */
  String [] aMRU = new String[4],aOpenMRU = new String[4], aPicSupply = new String[10], URLs = new String[9], strTopictext = new String[30], strTopicheading = new String[30];
  /**
   * plaf is the class name of the last look and feel chosen. strHelppath is a folder to which
   * treeHelp_valueChanged appends page names, while strSelfHTMLpath is a whole file path loaded as
   * it is. strRepeatTag is the last text WriteTag inserted.
   */
  String plaf, strHelppath, strSelfHTMLpath,strRepeatTag;
  /**
   * Sizes are in points: 9 here, 4 and 11 below.
   */
  Font f1 = new Font("SansSerif",Font.PLAIN,9);
  Font f2 = new Font("SansSerif",Font.PLAIN,4);
  Font f3 = new Font("SansSerif",Font.PLAIN,11);
  /**
   * Colour state of the Layout tab, mirrored as #rrggbb strings in tl1 and hl1: color is the bar
   * background, colorBT the bar text, colorTF the text-field background, colorT the text, colorR
   * the border, colorK the navigation background and colorSB the page background. paint draws the
   * preview from them. The starting values equal those resetAll sets, e.g. 146, 146, 178 for
   * #9292b2. colorStatus fills the three status labels.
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
  GridLayout gridLayout2 = new GridLayout(4,1), gLHinweis = new GridLayout(1,2),gLNavigationtext = new GridLayout(1,2),gLAnkerHinweis = new GridLayout(5,1);
  GridLayout gLBeschreibungHinweis = new GridLayout(5,1);
  FlowLayout flowLayout1 = new FlowLayout(), flowLayout2 = new FlowLayout(), flowLayout3 = new FlowLayout(), flowLayout4 = new FlowLayout(), fLStatus = new FlowLayout(), fLNavInsertAnchor = new FlowLayout();
  JLabel statusBar = new JLabel(), statusBar2 = new JLabel(), statusBar3 = new JLabel(), lblNumofTopic = new JLabel(), lblHinweis2 = new JLabel(), lblTopicHeading = new JLabel(), jLabel1 = new JLabel(), lblColNav = new JLabel(), lblColBg = new JLabel(), lblColTopicBalken = new JLabel(), lblColRand = new JLabel(), lblColTopicBg = new JLabel(), lblColFont = new JLabel(), lblColFont1 = new JLabel(), lblVorlage = new JLabel(), lblLogo = new JLabel(), lblRandbreite = new JLabel(), lblUpGrafik = new JLabel(), lblDownGrafik = new JLabel(), lblNextGrafik = new JLabel(), lblHinweis1 = new JLabel();
  JLabel lblAnkerHinweis1 = new JLabel(), lblAnkerHinweis2 = new JLabel(), lblAnkerHinweis3 = new JLabel(), lblAnkerHinweis4 = new JLabel(), lblAnkerHinweis5 = new JLabel();
  JLabel lblInsertAnker = new JLabel();
  Border border1, border2,border3,border4,border5;
  JTextField txtTopicHeading = new JTextField(), txtNavBgColor = new JTextField(), txtColBg = new JTextField(), txtBarBgColor = new JTextField(), txtBorderColor = new JTextField(), txtTextfieldBgcolor = new JTextField(), txtTextFontcolor = new JTextField(), txtRandbreite = new JTextField(), txtBarFontcolor = new JTextField(), txtLogo = new JTextField(), txtHeading = new JTextField(), txtUpGrafik = new JTextField(), txtDownGrafik = new JTextField(), txtNextGrafik = new JTextField();
  JTextArea txtTopicText = new JTextArea(), txtNavPfad = new JTextArea(), txtlinktext = new JTextArea();
  JTabbedPane tabChoose = new JTabbedPane();
  JComboBox cboVorlage = new JComboBox();
  JScrollPane jScrollPane1 = new JScrollPane(), jScrollPane2 = new JScrollPane(), jScrollPane3 = new JScrollPane(), jScrollNavLeft = new JScrollPane(), panInsetHelp2 = new JScrollPane();
  JFileChooser jFileChooser1, jFileChooser2, jFileChooser3, jFileChooser4, jFileChooser5;
  /**
   * tl1 receives the bar, border, text-field and text colours and the margin width, hl1 the page
   * and navigation backgrounds and the logo URL; setTheColors reads both back and hands the values
   * to mH in one call.
   */
  topicLayout tl1 = new topicLayout();
  headLayout hl1 = new headLayout();
  /**
   * Each change to a topic heading or text is sent to all four under the 0-based topic index. The
   * output of mH.buildHTML is written as the export and that of mH.buildHTMLforBrowser shown as
   * the preview; saveTextfile takes its text from mNT for lin, mRT for win and mT for no.
   */
  makeHTML mH = new makeHTML();
  makeNTextfile mNT = new makeNTextfile();
  makeRTextfile mRT = new makeRTextfile();
  makeTextfile mT = new makeTextfile();
  HTMLFilter hfil;
  LXMFilter lxmfil;
  PIXFilter picfil;
  /**
   * buildDirs, openProject and saveProject decide isProject; getPagesDir and getLxmDir then give
   * the chooser start folders, and while isProject is true every picture chosen is passed to
   * copyFile.
   */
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
  JMenuItem mnuRepeatTag = new JMenuItem(), mnuTagBr = new JMenuItem(), mnuTagP = new JMenuItem(), mnuTagB = new JMenuItem(), mnuTagI = new JMenuItem(), mnuTagU = new JMenuItem(), mnuTagSub = new JMenuItem(), mnuTagSup = new JMenuItem();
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
  /**
   * Documents of txtTopicText and txtTopicHeading, fetched in jbInit so the listeners that set
   * dirty attach to the instances the text components really use.
   */
  Document document1,document2;
  JEditorPane ediBrowser = new JEditorPane(), ediSourceCode = new JEditorPane(), ediHelp = new JEditorPane(), ediNav = new  JEditorPane();
  URL currentURL;

  JToolBar jToolBar = new JToolBar(), jToolBar2 = new JToolBar(), jToolForm = new JToolBar();
  /**
   * Bound to txtTopicText with file loading and saving switched off; its UNDO and REDO actions
   * become the toolbar buttons cmdUndo and cmdRedo.
   */
  DBTextDataBinder dBTextDataBinder1 = new DBTextDataBinder();

  JButton cmdBalkenBg = new JButton(), cmdBalkenText = new JButton(), cmdTextfeldBg = new JButton(), cmdText = new JButton(), cmdRand = new JButton(), cmdKopfBg = new JButton() , cmdLogo = new JButton(), cmdUpGrafik = new JButton(), cmdDownGrafik = new JButton(), cmdNextGrafik = new JButton(), cmdSeitenBg = new JButton();
 
  /**
   * jToolBar.add(Action) returns the button it creates, so clicking cmdUndo or cmdRedo runs the
   * binder's action; the methods of this class, makeUndo, undo, redo and the button toggles, only
   * switch these buttons on and off.
   */
  JButton cmdUndo = jToolBar.add(DBTextDataBinder.UNDO_ACTION);
  JButton cmdRedo = jToolBar.add(DBTextDataBinder.REDO_ACTION);
  /**
   * Help tab: treeHelp on the left and ediHelp in a scroll pane on the right, joined in jbInit.
   */
  JSplitPane jSplitHelp = new JSplitPane();
  JTree treeHelp;
  /**
   * rp.makeRelPfad is called with fCurrFile and a target file; its result goes into picture tags
   * and into the self link of buildNav.
   */
  relPfad rp = new relPfad();


  //Construct the frame
  public frmMain() {
    // Window events are enabled before any listener exists; closing itself is handled by the
    // WindowAdapter added in jbInit.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // jbInit builds the whole frame and updateCaption then sets the title; an exception from
    // either is only printed, so the frame can appear partly built.
    try {
      jbInit();
      updateCaption();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds everything in one pass: loads images beside frmMain.class, names each menu item and
   * button and wires it to its handler, lays out the tabs Text, Browser, Quelle, Layout,
   * Navigation and Hilfe with indexes 0 to 5, which tabChoose_stateChanged and paint test by
   * number, and finally reads mru.tmp, data.tmp and env.lxe and shows a first preview. Handlers
   * are attached before the menus are assembled, so menu order comes only from the add calls near
   * the end.
   */
  private void jbInit() throws Exception
  {
  // Prints the name of every system property to standard output at start.
  Properties p = System.getProperties () ;
  Enumeration keys = p.keys () ;
  while (keys.hasMoreElements())
  System.out.println(keys.nextElement());

  txtRandbreite.setMaximumSize(new Dimension(100, 21));
  
  /****Dateipfade initialisieren*******/
  
  strHelppath="";
  // Both help paths start empty and keep that value unless openEnv finds lines in env.lxe;
  // treeHelp_valueChanged treats an empty strHelppath as help not connected.
  strSelfHTMLpath="";
  
  /***************************************************/
  this.setResizable(true);
  // The frame opens as large as the screen, so getWidth already has a value when the status labels
  // are sized further down.
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  this.setSize(new Dimension(screenSize.width,screenSize.height));
  this.setTitle("Daltarix 1.0");
  // Each status label gets a third of the frame width minus 5 pixels on every resize; a 1200-pixel
  // frame gives labels 395 wide.
  this.addComponentListener(new ComponentAdapter() {
    public void componentResized(ComponentEvent e) {
      statusBar.setPreferredSize(new Dimension(getWidth() / 3 - 5, 20));
      statusBar2.setPreferredSize(new Dimension(getWidth() / 3 - 5, 20));
      statusBar3.setPreferredSize(new Dimension(getWidth() / 3 - 5, 20));
    }
  });
  // Closing the window runs this_windowClosing, which saves and ends like Datei > Beenden; the
  // frame itself does nothing on close, so Abbrechen keeps the window.
  this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  this.addWindowListener(new WindowAdapter() {
    public void windowClosing(WindowEvent e) {
      this_windowClosing(e);
    }
  });
  // The frame icon Logo.jpg is read from the class path beside frmMain.class, like all images
  // below.
  setFont(new Font("SansSerif", Font.PLAIN, 12));
  pic=Toolkit.getDefaultToolkit().getImage(frmMain.class.getResource("Logo.jpg"));
  setIconImage(pic);

  // Fetched now so the listeners added further down attach to the same documents the two text
  // components use.
  document1=txtTopicText.getDocument();
  txtTopicText.setTabSize(5);
  document2=txtTopicHeading.getDocument();

  txtLogo.setFont(new Font("DialogInput", Font.PLAIN, 12));
  txtLogo.setMaximumSize(new Dimension(100, 21));
  txtLogo.setMinimumSize(new Dimension(100, 21));
  txtLogo.setPreferredSize(new Dimension(100, 21));
  txtLogo.setHorizontalAlignment(SwingConstants.LEFT);
  
  // The arrays are filled with empty strings so later compareTo, equals and length calls never
  // meet null; DeleteDoubles, setMenuesVisible and setPicMenuesVisible rely on this, and an empty
  // entry keeps its menu item hidden.
  for (int i=0; i<4; i++) {aMRU[i]="";}
  for (int i=0; i<4; i++) {aOpenMRU[i]="";}  
  for (int i=0; i<10; i++) {aPicSupply[i]="";}  
  for (int i=0; i<30; i++) { strTopictext[i]="";strTopicheading[i]="";}//Initialisieren
  
  // Toolbar images; each name must exist as a class path resource beside frmMain.class.
  imgOpen=new ImageIcon(frmMain.class.getResource("Open.jpg"));
  imgSave=new ImageIcon(frmMain.class.getResource("Save.jpg"));
  imgHelp=new ImageIcon(frmMain.class.getResource("help.jpg"));
  imgCopy=new ImageIcon(frmMain.class.getResource("Copy.jpg"));
  imgPaste=new ImageIcon(frmMain.class.getResource("Paste.jpg"));
  imgCut=new ImageIcon(frmMain.class.getResource("Cut.jpg"));
  imgUndo=new ImageIcon(frmMain.class.getResource("Undo.jpg"));
  imgRedo=new ImageIcon(frmMain.class.getResource("Redo.jpg"));
  imgPic=new ImageIcon(frmMain.class.getResource("pic.jpg"));
  imgInsCol=new ImageIcon(frmMain.class.getResource("Colors.gif"));
  imgForm=new ImageIcon(frmMain.class.getResource("form.jpg"));
  imgAnker=new ImageIcon(frmMain.class.getResource("anker.jpg"));  
  imgWeb=new ImageIcon(frmMain.class.getResource("web.jpg"));
  imgExText=new ImageIcon(frmMain.class.getResource("Text.gif"));
  
  imgB=new ImageIcon(frmMain.class.getResource("b1.jpg"));
  imgBr=new ImageIcon(frmMain.class.getResource("Br1.jpg"));
  imgI =new ImageIcon(frmMain.class.getResource("ITag1.jpg"));  
  imgTr = new ImageIcon(frmMain.class.getResource("tr1.jpg"));
  imgTd= new ImageIcon(frmMain.class.getResource("td1.jpg"));
  imgOl = new ImageIcon(frmMain.class.getResource("Ol1.jpg"));
  imgUl = new ImageIcon(frmMain.class.getResource("ul1.jpg"));
  imguList = new ImageIcon(frmMain.class.getResource("ulist.jpg"));
  imgoList = new ImageIcon(frmMain.class.getResource("olist.jpg"));  
  imgLi = new ImageIcon(frmMain.class.getResource("Li1.jpg"));
  imgUp = new ImageIcon(frmMain.class.getResource("Up.jpg"));
  imgDown = new ImageIcon(frmMain.class.getResource("Down.jpg"));
  imgTable=new ImageIcon(frmMain.class.getResource("table.jpg"));
  
  // Icons for the six tabs; imgColors also marks the colour buttons and the Farbcode menu item.
  imgText=new ImageIcon(frmMain.class.getResource("icoText.gif"));
  imgColors=new ImageIcon(frmMain.class.getResource("icoColors.gif"));
  imgBrowser=new ImageIcon(frmMain.class.getResource("icoBrowser.gif"));
  imgSource=new ImageIcon(frmMain.class.getResource("icoSource.gif"));
  imgNav=new ImageIcon(frmMain.class.getResource("icoNav.gif"));
  imgHelpTab=new ImageIcon(frmMain.class.getResource("icohelp.gif"));
  
  // Menu icons; icoText also heads the text export submenu and icoPic the picture buttons of the
  // Layout tab.
  icoCut=new ImageIcon(frmMain.class.getResource("icoCut.gif"));
  icoCopy=new ImageIcon(frmMain.class.getResource("icoCopy.gif"));
  icoPaste=new ImageIcon(frmMain.class.getResource("icoPaste.gif"));
  icoSave=new ImageIcon(frmMain.class.getResource("icoSave.gif"));
  icoSaveAs=new ImageIcon(frmMain.class.getResource("icoSaveAs.gif"));
  icoNew=new ImageIcon(frmMain.class.getResource("icoNew.gif"));    
  icoOpenPro=new ImageIcon(frmMain.class.getResource("icoOpenPro.gif"));
  icoNewPro=new ImageIcon(frmMain.class.getResource("icoNewPro.gif"));  
  icoSavePro=new ImageIcon(frmMain.class.getResource("icoSavePro.gif"));
  icoOpen=new ImageIcon(frmMain.class.getResource("icoOpen.gif"));     
  icoUndo=new ImageIcon(frmMain.class.getResource("icoUndo.gif"));
  icoRedo=new ImageIcon(frmMain.class.getResource("icoRedo.gif"));
  icoSwapTop=new ImageIcon(frmMain.class.getResource("icoSwapTop.gif"));      
  icoWhiteSpace=new ImageIcon(frmMain.class.getResource("icoWhiteSpace.gif"));     
  icoWeb=new ImageIcon(frmMain.class.getResource("icoWeb.gif"));     
  icoWebnew=new ImageIcon(frmMain.class.getResource("icoWebnew.gif"));     
  
  icoText=new ImageIcon(frmMain.class.getResource("icoText.gif"));    
  icoAnker=new ImageIcon(frmMain.class.getResource("icoAnker.gif"));          
  icoPic=new ImageIcon(frmMain.class.getResource("icoPic.gif"));
  icoImpTab=new ImageIcon(frmMain.class.getResource("icoImpTab.gif"));
  icoPicSup=new ImageIcon(frmMain.class.getResource("icoPicSup.gif"));
  icoApplet=new ImageIcon(frmMain.class.getResource("icoApplet.gif"));
  icoFind=new ImageIcon(frmMain.class.getResource("icoFind.gif"));
  icoTable=new ImageIcon(frmMain.class.getResource("icotable.gif"));
  
  
  mnuCut.setIcon(icoCut);
  mnuPaste.setIcon(icoPaste);
  mnuCopy.setIcon(icoCopy);
  mnuSave.setIcon(icoSave);
  mnuSaveAs.setIcon(icoSaveAs);
  mnuNew.setIcon(icoNew);
  mnuCreatePro.setIcon(icoNewPro);
  mnuSavePro.setIcon(icoSavePro);
  mnuOpenPro.setIcon(icoOpenPro);
  mnuOpen.setIcon(icoOpen);
  mnuUndo.setIcon(icoUndo);
  mnuRedo.setIcon(icoRedo);
  mnuChatop.setIcon(icoSwapTop);
  mnuDeleteDoubles.setIcon(icoWhiteSpace);
  mnuExportAsHTML.setIcon(icoWebnew);
  mnuExportHTML.setIcon(icoWeb);  
  mnuInsertAnker.setIcon(icoAnker);
  mnuInsertPic.setIcon(icoPic);
  mnuImpTable.setIcon(icoImpTab);
  mnuInsCol.setIcon(imgColors);
  jMenu10.setIcon(icoPicSup);
  mnuInsertApplet.setIcon(icoApplet);
  mnuFindit.setIcon(icoFind);

 
  // The content pane is a BorderLayout: jPanel1 with the topic buttons goes WEST, jPanel2 with the
  // heading and tabs CENTER, jPanel6 with the toolbars NORTH and the status row SOUTH.
  contentPane = (JPanel) this.getContentPane();
  border1 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(178, 178, 178),new Color(124, 124, 124));
  border2 = BorderFactory.createEtchedBorder(Color.white,new Color(178, 178, 178));
  // border3 to border5 frame the three status labels.
  border3 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white, Color.white, new Color(148, 145, 140),new Color(103, 101, 98));
  border4 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white, Color.white, new Color(148, 145, 140),new Color(103, 101, 98));
  border5 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white, Color.white, new Color(148, 145, 140),new Color(103, 101, 98));
  contentPane .setLayout(borderLayout1);
  jMenuFile.setText("Datei");
  jMenuFileExit.setText("Beenden");
  // setCtrlAccelerator turns the char into a key code, so Ctrl+Q ends the program through the same
  // path as the menu item.
  this.setCtrlAccelerator(jMenuFileExit,'Q');  
  jMenuFileExit.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      jMenuFileExit_actionPerformed(e);
    }
  });
  jMenuHelp.setText("Hilfe");
  jMenuHelpAbout.setText("Info");
  jMenuHelpAbout.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      jMenuHelpAbout_actionPerformed(e);
    }
  });
  mnuCreatePro.setText("Projekt erstellen...");
  mnuCreatePro.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCreatePro_actionPerformed(e);
    }
  });
  mnuOpenPro.setText("Projekt öffnen...");
  mnuOpenPro.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuOpenPro_actionPerformed(e);
    }
  });
  mnuSavePro.setText("Projekt speichern...");
  // Stays off until mnuCreatePro or mnuOpenPro runs; resetAll switches it off again.
  mnuSavePro.setEnabled(false);
  mnuSavePro.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSavePro_actionPerformed(e);
    }
  });
  jMenuConectHelp.setText("Hilfe einbinden");
  jMenuConectHelp.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      jMenuConectHelp_actionPerformed(e);
    }
  });
  jMenuConectSelfHTML.setText("SelfHTML einbinden");
  jMenuConectSelfHTML.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      jMenuConectSelfHTML_actionPerformed(e);
    }
  });
  // cmdUp and cmdDown step through the topics; lblNumofTopic below shows the 1-based number they
  // read and write.
  cmdUp.setIcon(imgUp);
  cmdUp.setBorder(BorderFactory.createEtchedBorder());
  cmdUp.setToolTipText("Nächstes Topic");
  cmdUp.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdUp_actionPerformed(e);
    }
  });
  // The label text is the record of the shown topic number that cmdUp and cmdDown parse back, so
  // it must always hold a plain integer; resetAll and the loaders set it back to 1.
  lblNumofTopic.setBackground(Color.white);
  lblNumofTopic.setFont(new Font("SansSerif", Font.PLAIN, 20));
  lblNumofTopic.setForeground(Color.red);
  lblNumofTopic.setText("1");
  cmdDown.setIcon(imgDown);
  cmdDown.setBorder(BorderFactory.createEtchedBorder());
  cmdDown.setToolTipText("Vorheriges Topic");
  cmdDown.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdDown_actionPerformed(e);
    }
  });
  lblHinweis2.setHorizontalAlignment(SwingConstants.RIGHT);
  lblHinweis2.setText("Überschrift:");
  lblTopicHeading.setText("Topic-Überschrift");
  
  jLabel1.setText("Topictext");
  lblColNav.setToolTipText("");
  lblColNav.setText("Logo einfügen:");
  lblColBg.setText("Seitenhintergrund:");
  lblColTopicBalken.setText("Balkenhintergrund:");  
  lblColRand.setText("Rand:");
  lblColTopicBg.setText("Textfeldhintergrund:");
  lblColFont.setText("Balken-Schriftfarbe");
  lblColFont1.setText("Text-Schriftfarbe");
  lblVorlage.setText("Layout-Vorlage");
  lblLogo.setText("Navigationsfeldhintergrund:");
  lblRandbreite.setText("Randbreite");
  lblNextGrafik.setText("Next-Grafik einfügen");
  lblDownGrafik.setText("Down-Grafik einfügen");
  lblUpGrafik.setText("Up-Grafik einfügen");    
  // Every Layout field pushes its trimmed text on focus loss; the wrapper swallows any exception,
  // so unusable input is dropped without a message.
  txtNavBgColor.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtNavBgColor_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  // The logo field only stores its text as the logo URL in hl1; no colours are passed on.
  txtLogo.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtLogo_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  txtBarBgColor.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtBarBgColor_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  txtBorderColor.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtBorderColor_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  txtTextfieldBgcolor.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtTextfieldBgcolor_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  txtTextFontcolor.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtTextFontcolor_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  // The margin width is sent on focus loss and again after every key below, and each time the
  // preview is rebuilt.
  txtRandbreite.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtRandbreite_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  // Unlike the colour fields, the margin updates while typing: each released key runs
  // updateBrowser.
  txtRandbreite.addKeyListener(new KeyAdapter() {
    public void keyReleased(KeyEvent e) {
      txtRandbreite_keyReleased(e);
    }
  });
  txtBarFontcolor.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtBarFontcolor_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  txtNavPfad.setBorder(BorderFactory.createLoweredBevelBorder());
  // Leaving the navigation text rebuilds the project navigation line from its lines through
  // buildNav.
  txtNavPfad.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtNavPfad_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  mnuSave.setText("Speichern");
  this.setCtrlAccelerator(mnuSave,'S');
  mnuSave.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSave_actionPerformed(e);
    }
  });
  // txtlinktext_focusLost has an empty body, so leaving this field changes nothing.
  txtlinktext.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtlinktext_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  txtlinktext.setBorder(BorderFactory.createLoweredBevelBorder());
  // The topic heading reaches mH, mNT, mRT and mT on focus loss; each key in it only updates mH.
  txtTopicHeading.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtTopicHeading_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  // The page heading is passed to mH, mNT, mRT and mT on focus loss and also refreshes the status
  // text.
  txtHeading.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtHeading_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });

  // The page background field passes its text to hl1 without trimming it.
  txtColBg.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtColBg_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  // Each colour button opens a JColorChooser, writes the pick as #rrggbb into its field and into
  // tl1 or hl1, and switches the template box to Benutzerdefiniert.
  cmdBalkenBg.setToolTipText("Farbe wählen");  
  cmdBalkenBg.setIcon(imgColors);
  cmdBalkenBg.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdBalkenBg_actionPerformed(e);
    }
  });
  // Switching tabs rebuilds the preview or source and enables or disables the editing tools; see
  // tabChoose_stateChanged.
  tabChoose.addChangeListener(new ChangeListener() {
    public void stateChanged(ChangeEvent e) {
      tabChoose_stateChanged(e);
    }
  });
  cmdBalkenText.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdBalkenText_actionPerformed(e);
    }
  });
  cmdBalkenText.setToolTipText("Farbe wählen");
  cmdBalkenText.setIcon(imgColors);
  cmdTextfeldBg.setToolTipText("Farbe wählen");
  cmdTextfeldBg.setIcon(imgColors);
  cmdTextfeldBg.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdTextfeldBg_actionPerformed(e);
    }
  });
  cmdText.setToolTipText("Farbe wählen");
  cmdText.setIcon(imgColors);
  cmdText.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdText_actionPerformed(e);
    }
  });
  cmdRand.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdRand_actionPerformed(e);
    }
  });
  cmdRand.setToolTipText("Farbe wählen");
  cmdRand.setIcon(imgColors);
  cmdKopfBg.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdKopfBg_actionPerformed(e);
    }
  });
  
  // cmdLogo and the three picture buttons below all call setLayoutGrafics, with their own field
  // and the numbers 1 to 4.
  cmdLogo.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdLogo_actionPerformed(e);
    }
  });
  // cmdLogo, cmdUpGrafik, cmdDownGrafik and cmdNextGrafik share the picture icon and a 79 by 27
  // maximum size.
  cmdLogo.setMaximumSize(new Dimension(79, 27));  
  cmdLogo.setToolTipText("Farbe wählen...");  
  cmdLogo.setIcon(icoPic);
  cmdUpGrafik.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdUpGrafik_actionPerformed(e);
    }
  });
  cmdUpGrafik.setMaximumSize(new Dimension(79, 27));  
  cmdUpGrafik.setToolTipText("Grafik wählen...");  
  cmdUpGrafik.setIcon(icoPic);
  cmdDownGrafik.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdDownGrafik_actionPerformed(e);
    }
  });
  cmdDownGrafik.setMaximumSize(new Dimension(79, 27));  
  cmdDownGrafik.setToolTipText("Grafik wählen...");  
  cmdDownGrafik.setIcon(icoPic);
  cmdNextGrafik.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdNextGrafik_actionPerformed(e);
    }
  });
  cmdNextGrafik.setMaximumSize(new Dimension(79, 27));  
  cmdNextGrafik.setToolTipText("Grafik wählen...");  
  cmdNextGrafik.setIcon(icoPic);
  cmdSeitenBg.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdSeitenBg_actionPerformed(e);
    }
  });
  cmdSeitenBg.setToolTipText("Farbe wählen...");  
  cmdSeitenBg.setIcon(imgColors);  

  // cboVorlage_itemStateChanged reads the current selection, not the event, so the deselect and
  // the select event of one change both apply the same preset.
  cboVorlage.addItemListener(new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      cboVorlage_itemStateChanged(e);
    }
  });
  // The Exportieren submenu holds export to the known HTML file, export under a new name and the
  // text export submenu.
  jMenu1.setText("Exportieren");
  mnuExportHTML.setText("als HTML-Datei...");
  this.setCtrlAccelerator(mnuExportHTML,'E'); 
  // The menu item runs the same handler as the toolbar button cmdWeb.
  mnuExportHTML.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdWeb_actionPerformed(e);
    }
  });
  mnuOpen.setText("Datei öffnen...");
  mnuOpen.setToolTipText("Datei öffnen");
  this.setCtrlAccelerator(mnuOpen,'O');
  mnuOpen.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuOpen_actionPerformed(e);
    }
  });
  jMenu2.setText("Einfügen");
  mnuInsertPic.setText("Bild einfügen...");
  // setAltAccelerator gives Alt+P; the Alt shortcuts set in this block insert into txtTopicText.
  this.setAltAccelerator(mnuInsertPic,'P');
  mnuInsertPic.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuInsertPic_actionPerformed(e);
    }
  });
  mnuInsCol.setText("Farbcode einfügen...");
  this.setAltAccelerator(mnuInsCol,'F');
  mnuInsCol.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuInsCol_actionPerformed(e);
    }
  });
  // Imports a tab-separated text file as a table at the selection; see
  // mnuImpTable_actionPerformed.
  mnuImpTable.setText("Tabelle importieren...");
  mnuImpTable.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuImpTable_actionPerformed(e);
    }
  });
  jMenu3.setText("Tags");
  // Alt+X inserts the text of the last WriteTag call again with its caret offset.
  mnuRepeatTag.setText("Letzten Tag wiederholen");
  this.setAltAccelerator(mnuRepeatTag,'X');
  mnuRepeatTag.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuRepeatTag_actionPerformed(e);
    }
  });
  mnuTagBr.setText("<br>");
  mnuTagBr.setToolTipText("Zeilenumbruch");
  this.setAltAccelerator(mnuTagBr,'U');
  mnuTagBr.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagBr_actionPerformed(e);
    }
  });
  mnuTagP.setText("<p>");
  mnuTagP.setToolTipText("Absatz");
  mnuTagP.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagP_actionPerformed(e);
    }
  });
  mnuTagDiv.setText("<div>");
  mnuTagDiv.setToolTipText("Div-Tag");  
  mnuTagDiv.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagDiv_actionPerformed(e);
    }
  });
  mnuTagB.setText("<b>");
  mnuTagB.setToolTipText("Fett");  
  this.setAltAccelerator(mnuTagB,'B');
  mnuTagB.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagB_actionPerformed(e);
    }
  });
  mnuTagI.setText("<i>");
  mnuTagI.setToolTipText("Kursiv");  
  this.setAltAccelerator(mnuTagI,'I');
  mnuTagI.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagI_actionPerformed(e);
    }
  });
  mnuTagU.setText("<u>");  
  mnuTagU.setToolTipText("Unterstrichen");
  mnuTagU.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagU_actionPerformed(e);
    }
  });
  mnuTagSub.setText("<sub>");
  mnuTagSub.setToolTipText("Tiefgestellt");  
  mnuTagSub.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagSub_actionPerformed(e);
    }
  });
  mnuTagSup.setText("<sup>");
  mnuTagSup.setToolTipText("Hochgestellt");  
  mnuTagSup.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagSup_actionPerformed(e);
    }
  });
  jMenu4.setText("Tabelle");  
  // Inserts a bare table skeleton with the caret in its first cell.
  mnuIsertTable.setText("Tabelle einfügen");
  mnuIsertTable.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuIsertTable_actionPerformed(e);
    }
  });
  mnuTagTable.setText("<table>");
  mnuTagTable.setToolTipText("<table>-Tag einfügen");  
  mnuTagTable.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagTable_actionPerformed(e);
    }
  });
  mnuTagTr.setText("<tr>");
  mnuTagTr.setToolTipText("Tabellenzeile");  
  mnuTagTr.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagTr_actionPerformed(e);
    }
  });
  // Alt+T turns the selected lines into table rows, splitting cells at tabs.
  mnuMakeTable.setText("In Tabelle umwandeln");
  mnuMakeTable.setIcon(icoTable);
  this.setAltAccelerator(mnuMakeTable,'T');
  mnuMakeTable.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuMakeTable_actionPerformed(e);
    }
  });
  // Alt+O here and Alt+A below put each selected line into a list item; see makeOl and makeUl.
  mnuMakeOrderedList.setText("In nummerierte Liste umwandeln");
  this.setAltAccelerator(mnuMakeOrderedList,'O');
  mnuMakeOrderedList.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuMakeOrderedList_actionPerformed(e);
    }
  });
  mnuMakeUnorderedList.setText("In Aufzählungsliste umwandeln");
  this.setAltAccelerator(mnuMakeUnorderedList,'A');
  mnuMakeUnorderedList.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuMakeUnorderedList_actionPerformed(e);
    }
  });
  mnuTagTd.setText("<td>");
  mnuTagTd.setToolTipText("Tabellendaten");
  mnuTagTd.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      // The handler name starts with a capital M; it wraps the selection in a td pair.
      MnuTagTd_actionPerformed(e);
    }
  });
  // Attribute items insert name="" forms and put the caret between the quotes; the offsets sit
  // with each handler.
  mnuTagWidth.setText("width");
  mnuTagWidth.setToolTipText("width-Attribut einfügen");  
  mnuTagWidth.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagWidth_actionPerformed(e);
    }
  });
  mnuTagBorder.setText("border");  
  mnuTagBorder.setToolTipText("border-Attribut einfügen");  
  mnuTagBorder.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagBorder_actionPerformed(e);
    }
  });
  mnuTagCellpadding.setText("cellpadding");
  mnuTagCellpadding.setToolTipText("cellpadding-Attribut einfügen");  
  mnuTagCellpadding.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagCellpadding_actionPerformed(e);
    }
  });
  mnuTagCellspacing.setText("cellspacing");
  mnuTagCellspacing.setToolTipText("cellspacing-Attribut einfügen");  
  mnuTagCellspacing.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagCellspacing_actionPerformed(e);
    }
  });
  mnuTagAlign.setText("align");  
  mnuTagAlign.setToolTipText("align-Attribut einfügen");  
  mnuTagAlign.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagAlign_actionPerformed(e);
    }
  });
  mnuTagVAlign2.setText("valign");
  mnuTagVAlign2.setToolTipText("Senkrechte Ausrichtung");  
  mnuTagVAlign2.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagVAlign2_actionPerformed(e);
    }
  });
  mnuTagColspan.setText("colspan");
  mnuTagColspan.setToolTipText("colspan-Attribut einfügen");  
  mnuTagColspan.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagColspan_actionPerformed(e);
    }
  });
  mnuTagRowspan.setText("rowspan");
  mnuTagRowspan.setToolTipText("rowspan-Attribut einfügen");  
  mnuTagRowspan.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagRowspan_actionPerformed(e);
    }
  });
  mnuTagBgColor.setText("bgcolor");
  mnuTagBgColor.setToolTipText("Hintergrundfarbe");  
  mnuTagBgColor.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagBgColor_actionPerformed(e);
    }
  });
  mnuSaveAs.setText("Speichern unter...");
  mnuSaveAs.setToolTipText("Als neue Datei speichern");
  mnuSaveAs.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSaveAs_actionPerformed(e);
    }
  });
  // Wrapping is for display only; getLineCount, getLineOfOffset and getLineStartOffset, used by
  // updateStatus and makeUl1, still count the lines split by typed line breaks.
  txtTopicText.setBorder(BorderFactory.createLoweredBevelBorder());
  txtTopicText.setLineWrap(true);
  txtTopicText.setWrapStyleWord(true);
  txtTopicText.addKeyListener(new KeyAdapter() {
    // A text changed since the last undo snapshot, by a menu or another topic, is kept before the
    // key edits it.
    public void keyPressed(KeyEvent e) {
      makeUndo();
    }
    // After the key has changed the text, the new text is copied into the topic arrays and
    // snapshotted again.
    public void keyReleased(KeyEvent e) {
      txtTopicText_keyReleased(e);
    }
  });
  // Focus loss copies the text into strTopictext and on to mH, mNT, mRT and mT; focus gain, in the
  // second adapter, only refreshes the status bar.
  txtTopicText.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      txtTopicText_focusLost(e);
    }
  });
  txtTopicText.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {
      txtTopicText_focusGained(e);
    }
  });
  // A mouse click refreshes the caret position shown in the status bar; the handler's name says
  // released but it runs on click.
  txtTopicText.addMouseListener(new MouseAdapter() {
    public void mouseClicked(MouseEvent e) {
      txtTopicText_mouseReleased(e);
    }
  });
  jMenu5.setText("Ansicht");
  mnuBearbeiten.setText("Bearbeiten");
  mnuUndo.setText("Rückgängig");
  // Ctrl+Z; the item stays off until makeUndo has written a second snapshot.
  this.setCtrlAccelerator(mnuUndo,'Z');
  mnuUndo.setEnabled(false);
  mnuUndo.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuUndo_actionPerformed(e);
    }
  });
  // Redo is enabled only by undo and switched off again by makeUndo or when redo reaches the
  // newest snapshot.
  mnuRedo.setText("Widerrufen");
  mnuRedo.setEnabled(false);
  mnuRedo.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuRedo_actionPerformed(e);
    }
  });
  mnuCut.setText("Ausschneiden");
  this.setCtrlAccelerator(mnuCut,'X');
  mnuCut.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCut_actionPerformed(e);
    }
  });
  mnuCopy.setText("Kopieren");
  this.setCtrlAccelerator(mnuCopy,'C');
  mnuCopy.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCopy_actionPerformed(e);
    }
  });
  mnuPaste.setText("Einfügen");
  this.setCtrlAccelerator(mnuPaste,'V');
  mnuPaste.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPaste_actionPerformed(e);
    }
  });
  mnuDelete.setText("Löschen");
  mnuDelete.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuDelete_actionPerformed(e);
    }
  });
  mnuAll.setText("Alles markieren");
  this.setCtrlAccelerator(mnuAll,'A');  
  mnuAll.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuAll_actionPerformed(e);
    }
  });
  // Ctrl+T opens the dialog that swaps two topics; see chatop.
  mnuChatop.setText("Topics tauschen");
  this.setCtrlAccelerator(mnuChatop,'T');    
  mnuChatop.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuChatop_actionPerformed(e);
    }
  });
  // Every key in the page heading updates mH and marks the page as changed.
  txtHeading.addKeyListener(new KeyAdapter() {
    public void keyReleased(KeyEvent e) {
      txtHeading_keyReleased(e);
    }
  });
  jPanel1.setLayout(gridBagLayout1);
  jPanel2.setLayout(borderLayout2);
  jPanel3.setLayout(gridBagLayout2);
  panFarben.setLayout(gBFarben);
  jPanel6.setLayout(flowLayout4);
  panVorlagen.setLayout(gridLayout2);    
  jPanelBrowser.setLayout(borderLayout3);
  jPanelSourceCode.setLayout(borderLayout4);
  jPanelTool.setLayout(flowLayout1);
  jPanelHeading.setLayout(flowLayout2);  
  // Hint lines shown above the navigation text on the Navigation tab.
  lblAnkerHinweis1.setText("Einfügen einer optionalen Projekt-Navigationszeile im Kopf der Seite,");
  lblAnkerHinweis2.setText("die z.B. auf eine Startseite und auf andere übergeordnete Seiten verweist:");
  lblAnkerHinweis3.setText("Für jeden Anker eine neue Zeile verwenden.");
  lblAnkerHinweis4.setText("Die aktuelle Seite wird automatisch als letzte angehängt.");
  lblAnkerHinweis5.setText("Anker:");
  
  panAnkerHinweis.setLayout(gLAnkerHinweis);
  panBeschreibungHinweis.setLayout(gLBeschreibungHinweis);
  gLAnkerHinweis.setHgap(3);
  gLAnkerHinweis.setVgap(3);
  ediNav.setPreferredSize(new Dimension(200, 23));
  ediHelp.setMinimumSize(new Dimension(5, 23));
  ediHelp.setPreferredSize(new Dimension(400, 23));  
  // Inserts an anchor into the navigation text txtNavPfad rather than the topic text.
  cmdNavInsertAnchor.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdNavInsertAnchor_actionPerformed(e);
    }
  });
  flowLayout4.setAlignment(FlowLayout.LEFT);
  mnuBackground.setText("background");
  mnuBackground.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuBackground_actionPerformed(e);
    }
  });
  mnuCurrency.setText("Währung");
  mnuDollar.setToolTipText("Dollar-Zeichen");
  mnuDollar.setText("$");
  mnuDollar.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuDollar_actionPerformed(e);
    }
  });
  // Label built from a char array whose second element, 32, adds a trailing space; the other sign
  // labels below are built the same way.
  char ch7[]={163,32};
    String str7 = new String (ch7);
  mnuPound.setText(str7);
  mnuPound.setToolTipText("Pfund-Zeichen");
  mnuPound.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPound_actionPerformed(e);
    }
  });
  char ch8[]={165,32};
  String str8=new String(ch8);
  mnuYen.setText(str8);
  mnuYen.setToolTipText("Yen-Zeichen");
  mnuYen.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuYen_actionPerformed(e);
    }
  });
  txtNextGrafik.setMaximumSize(new Dimension(100, 21));
  txtNextGrafik.setMinimumSize(new Dimension(100, 21));
  txtNextGrafik.setPreferredSize(new Dimension(100, 21));
  txtDownGrafik.setMaximumSize(new Dimension(100, 21));
  txtDownGrafik.setMinimumSize(new Dimension(100, 21));
  txtDownGrafik.setPreferredSize(new Dimension(100, 21));
  txtUpGrafik.setMaximumSize(new Dimension(100, 21));
  txtUpGrafik.setMinimumSize(new Dimension(100, 21));
  txtUpGrafik.setPreferredSize(new Dimension(100, 21));
  // Submenu of the three text exports; each item passes its platform word to saveAsTextfile.
  jMenu6.setIcon(icoText);
  jMenu6.setText("als Text-Datei...");
  mnuWintext.setText("Macintosh /r");
  // mnuWintext passes win, which saveTextfile maps to mRT.buildTextfile.
  mnuWintext.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuWintext_actionPerformed(e);
    }
  });
  mnuLintext.setText("Unix/Windows /n");
  // mnuLintext passes lin, which saveTextfile maps to mNT.buildTextfile.
  mnuLintext.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuLintext_actionPerformed(e);
    }
  });
  mnuNotext.setText("ohne Zeilenumbruch");
  // Ctrl+U exports through mT.buildTextfile, the platform word no.
  this.setCtrlAccelerator(mnuNotext,'U');
  mnuNotext.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuNotext_actionPerformed(e);
    }
  });
  // Alt+E rewrites the whole topic text with entities; see createEntities.
  mnuCreateEntities.setText("Sonderzeichen zu Entities");
  this.setAltAccelerator(mnuCreateEntities,'E');
  mnuCreateEntities.setToolTipText("Sonderzeichen in Entities umwandeln");
  mnuCreateEntities.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCreateEntities_actionPerformed(e);
    }
  });
  
  cboVorlage.setMaximumSize(new Dimension(126, 18));
  cboVorlage.setMinimumSize(new Dimension(126, 14));
  cboVorlage.setPreferredSize(new Dimension(102, 18));                    
  
  // Five hint lines stacked by the 5-row grid gLAnkerHinweis.
  panAnkerHinweis.add(lblAnkerHinweis1,null);
  panAnkerHinweis.add(lblAnkerHinweis2,null);
  panAnkerHinweis.add(lblAnkerHinweis3,null);
  panAnkerHinweis.add(lblAnkerHinweis4,null);
  panAnkerHinweis.add(lblAnkerHinweis5,null);
  panHinweis.setLayout(gLHinweis);
  // panHinweis receives panAnkerHinweis here, but panMainNav adds the same panel further down, and
  // a Swing component keeps only its last parent.
  panHinweis.add(panAnkerHinweis,null);  
  panHinweis.add(panBeschreibungHinweis,null);  
  // txtNavPfad scrolls inside jScrollNavLeft; each of its lines becomes one entry of the
  // navigation line in buildNav.
  jScrollNavLeft.getViewport().add(txtNavPfad, null);
  lblInsertAnker.setText("Anker einfügen:  ");
  cmdNavInsertAnchor.setIcon(icoAnker);
  fLNavInsertAnchor.setAlignment(FlowLayout.LEFT);
  panInsertNavAnchor.setLayout(fLNavInsertAnchor);
  panInsertNavAnchor.add(lblInsertAnker,null);
  panInsertNavAnchor.add(cmdNavInsertAnchor, null);
  
  panNavtextfields.setLayout(bLNavtextfields);
  panMainNav.setLayout(bLMainNav);
  panMainNav.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
  // Hints on top, the navigation text in the middle and the anchor button at the bottom make up
  // the Navigation tab.
  panMainNav.add(panAnkerHinweis, BorderLayout.NORTH);
  panMainNav.add(jScrollNavLeft,BorderLayout.CENTER);
  panMainNav.add(panInsertNavAnchor, BorderLayout.SOUTH);

  // panHelp holds only the split pane assembled below.
  panHelp.setLayout(bLHelp);
    
  /*************************Hilfe-Verzeichnis erstelen*********************/
  DefaultMutableTreeNode top =new DefaultMutableTreeNode("Hilfe");
  // The node texts are matched word for word in treeHelp_valueChanged to pick a help page, so
  // renaming a node here cuts it off from its page unless that method changes too.
  DefaultMutableTreeNode a = new DefaultMutableTreeNode("Einführung");
  top.add(a);
  DefaultMutableTreeNode a1 = new DefaultMutableTreeNode("Installation und Desinstallation");
  a.add(a1);
  DefaultMutableTreeNode a2 = new DefaultMutableTreeNode("Schnellstart");
  a.add(a2);
  DefaultMutableTreeNode aa1 = new DefaultMutableTreeNode("Seite erstellen");
  a2.add(aa1);
  DefaultMutableTreeNode a3 = new DefaultMutableTreeNode("Handbuch");
  a.add(a3);
  DefaultMutableTreeNode aa2 = new DefaultMutableTreeNode("Hauptfenster");
  a3.add(aa2);
  DefaultMutableTreeNode aa3 = new DefaultMutableTreeNode("Menüleiste");
  a3.add(aa3);
  DefaultMutableTreeNode aa4 = new DefaultMutableTreeNode("Symbolleisten");
  a3.add(aa4);
  DefaultMutableTreeNode aa5 = new DefaultMutableTreeNode("Registerkarten");
  a3.add(aa5);  
    DefaultMutableTreeNode aaa1 = new DefaultMutableTreeNode("Registerkarte Text");
    aa5.add(aaa1);   
    DefaultMutableTreeNode aaa2 = new DefaultMutableTreeNode("Registerkarte Browser");
    aa5.add(aaa2);
    DefaultMutableTreeNode aaa3 = new DefaultMutableTreeNode("Registerkarte Quelle");
    aa5.add(aaa3);
    DefaultMutableTreeNode aaa4 = new DefaultMutableTreeNode("Registerkarte Layout");
    aa5.add(aaa4);
    DefaultMutableTreeNode aaa5 = new DefaultMutableTreeNode("Registerkarte Navigation");
    aa5.add(aaa5);
    DefaultMutableTreeNode aaa6 = new DefaultMutableTreeNode("Registerkarte Hilfe");
    aa5.add(aaa6);
  DefaultMutableTreeNode aa6 = new DefaultMutableTreeNode("Tastaturbefehle");
  a3.add(aa6);
  DefaultMutableTreeNode aa7 = new DefaultMutableTreeNode("Tipps und Tricks");
  a3.add(aa7);
  DefaultMutableTreeNode aa8 = new DefaultMutableTreeNode("Daltarix im Web");
  a3.add(aa8);
  // This local b shadows the undo field b within jbInit only.
  DefaultMutableTreeNode b = new DefaultMutableTreeNode("HTML-Kurzreferenz");
  top.add(b);
  DefaultMutableTreeNode b1 = new DefaultMutableTreeNode("Anker");
  b.add(b1);
  DefaultMutableTreeNode b2 = new DefaultMutableTreeNode("Bild");
  b.add(b2);
  DefaultMutableTreeNode b3 = new DefaultMutableTreeNode("Tabelle");
  b.add(b3);
  DefaultMutableTreeNode b4 = new DefaultMutableTreeNode("Liste");
  b.add(b4);  
  DefaultMutableTreeNode b5 = new DefaultMutableTreeNode("Entities");
  b.add(b5);
  DefaultMutableTreeNode b6 = new DefaultMutableTreeNode("HTML im Web");
  b.add(b6);
  DefaultMutableTreeNode c = new DefaultMutableTreeNode("SelfHTML");
  top.add(c);  
  // b5 is already a child of b, and DefaultMutableTreeNode.add moves an existing child to the end,
  // so Entities ends up after HTML im Web.
  b.add(b5);
  // Selections in the tree go to an adapter built with this frame.
  treeHelp = new JTree(top);
  treeHelp.addTreeSelectionListener(new frmMain_treeHelp_treeSelectionAdapter(this));
  
  
  jSplitHelp.setLeftComponent(panInsetHelp1);  
  jSplitHelp.setRightComponent(panInsetHelp2);  
  
  panInsetHelp1.setLayout(bLHelpLeft);       
  panInsetHelp1.add(treeHelp,BorderLayout.CENTER);
  panInsetHelp2.getViewport().add(ediHelp, null);
  // In JSplitPane the top slot is the left slot and the bottom slot is the right slot. These two
  // calls therefore clear the components set just above, and the add calls with LEFT and RIGHT
  // put them back in the same places.
  jSplitHelp.setBottomComponent(null);
  jSplitHelp.setTopComponent(null);
  // These adds fill the same slots as setLeftComponent and setRightComponent.
  jSplitHelp.add(panInsetHelp1,JSplitPane.LEFT);      
  jSplitHelp.add(panInsetHelp2,JSplitPane.RIGHT);      
  // The divider sits 200 pixels from the left, is 12 pixels wide and has one-touch arrows.
  jSplitHelp.setOneTouchExpandable(true);
  jSplitHelp.setDividerLocation(200);
  jSplitHelp.setDividerSize(12);
  panHelp.add(jSplitHelp,BorderLayout.CENTER);  
  // Look-and-feel items use the handlers with capitalised names, MnuWindows_actionPerformed and
  // the two after it.
  jMenu7.setText("Look & Feel");
  jMenu8.setText("Symbolleisten");  
  mnuSymDatei.setText("Datei");  
  // Each Symbolleisten item toggles the visibility of one toolbar: jToolBar, jToolForm or
  // jToolBar2.
  mnuSymDatei.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSymDatei_actionPerformed(e);
    }
  });
  mnuSymHTML.setText("HTML");
  mnuSymHTML.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSymHTML_actionPerformed(e);
    }
  });
  MnuWindows.setText("Windows");
  MnuWindows.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      MnuWindows_actionPerformed(e);
    }
  });
  MnuMetal.setText("Metal");
  MnuMetal.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      MnuMetal_actionPerformed(e);
    }
  });
  MnuMotif.setText("Motif");
  MnuMotif.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      MnuMotif_actionPerformed(e);
    }
  });
  mnuTagOl.setText("<ol>");
  mnuTagOl.setToolTipText("Nummerierte Liste");
  mnuTagOl.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagOl_actionPerformed(e);
    }
  });
  mnuTagUl.setText("<ul>");
  mnuTagUl.setToolTipText("Aufzählungsliste");  
  mnuTagUl.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagUl_actionPerformed(e);
    }
  });
  mnuTagLi.setText("<li>");
  mnuTagLi.setToolTipText("Listenelement");
  // Alt+L inserts a list item tag.
  this.setAltAccelerator(mnuTagLi,'L');  
  mnuTagLi.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagLi_actionPerformed(e);
    }
  });
  mnuTagClass.setText("class");
  mnuTagClass.setToolTipText("CSS-Class-Attribut");  
  mnuTagClass.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagClass_actionPerformed(e);
    }
  });
  mnuTagSpan.setText("<span>");
  mnuTagSpan.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagSpan_actionPerformed(e);
    }
  });
  jScrollPane1.setBorder(BorderFactory.createLoweredBevelBorder());
  // The binder watches txtTopicText for its own undo actions; its file loading and saving stay off
  // because the frame does its own file handling.
  dBTextDataBinder1.setJTextComponent(txtTopicText);
  dBTextDataBinder1.setEnableFileLoading(false);
  dBTextDataBinder1.setEnableFileSaving(false);
  mnuNew.setText("Neu");  
  mnuNew.setToolTipText("Neue Datei");
  // Ctrl+N asks to save a changed page and then clears everything through resetAll.
  this.setCtrlAccelerator(mnuNew,'N');
  mnuNew.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuNew_actionPerformed(e);
    }
  });
  // Every change of the topic text or the topic heading marks the document as changed.
  document1.addDocumentListener(new DocumentListener() {
    public void changedUpdate(DocumentEvent e) {
      document1_changedUpdate(e);
    }
    public void insertUpdate(DocumentEvent e) {
      document1_insertUpdate(e);
    }
    public void removeUpdate(DocumentEvent e) {
      document1_removeUpdate(e);
    }
  });
  document2.addDocumentListener(new DocumentListener() {
    public void changedUpdate(DocumentEvent e) {
      document2_changedUpdate(e);
    }
    public void insertUpdate(DocumentEvent e) {
      document2_insertUpdate(e);
    }
    public void removeUpdate(DocumentEvent e) {
      document2_removeUpdate(e);
    }
  });
  txtTopicHeading.addKeyListener(new KeyAdapter() {
    public void keyReleased(KeyEvent e) {
      txtTopicHeading_keyReleased(e);
    }
  });
  // Always asks for a new HTML file name, unlike mnuExportHTML, which reuses the known one.
  mnuExportAsHTML.setText("als neue HTML-Datei...");
  mnuExportAsHTML.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuExportAsHTML_actionPerformed(e);
    }
  });
  mnuInsertAnker.setText("Anker");
  // Alt+H inserts an anchor through WriteAnker.
  this.setAltAccelerator(mnuInsertAnker,'H');
  mnuInsertAnker.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuInsertAnker_actionPerformed(e);
    }
  });
  jMenu9.setText("Formular");
  mnuTagForm.setText("<form>");
  mnuTagForm.setToolTipText("Formular einfügen");
  mnuTagForm.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagForm_actionPerformed(e);
    }
  });
  mnuTagName.setText("name=\"\"");
  mnuTagName.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagName_actionPerformed(e);
    }
  });
  mnuTagType.setText("type=\"\"");
  mnuTagType.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagType_actionPerformed(e);
    }
  });
  mnuTagTabindex.setText("tabindex=\"\"");
  mnuTagTabindex.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagTabindex_actionPerformed(e);
    }
  });
  mnuTagSize.setText("size=\"\"");
  mnuTagSize.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagSize_actionPerformed(e);
    }
  });
  mnuTagMaxlength.setText("maxlength=\"\"");
  mnuTagMaxlength.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagMaxlength_actionPerformed(e);
    }
  });
  mnuTagAlign2.setText("align");
  mnuTagAlign2.setToolTipText("Ausrichtung");  
  // mnuTagAlign2 is wired to mnuTagAlign_actionPerformed; both insert the same align attribute.
  mnuTagAlign2.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagAlign_actionPerformed(e);
    }
  });
  mnuTagValign.setText("valign");
  mnuTagValign.setToolTipText("Senkrechte Ausrichtung");  
  mnuTagValign.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTagValign_actionPerformed(e);
    }
  });
  
  mnuInsertApplet.setText("Applet");
  mnuInsertApplet.setToolTipText("Applet-Tag einfügen");
  // Alt+J inserts an applet skeleton with the caret inside the code attribute.
  this.setAltAccelerator(mnuInsertApplet,'J');
  mnuInsertApplet.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuInsertApplet_actionPerformed(e);
    }
  });
  mnuSymAllgemein.setText("Allgemein");  
  mnuSymAllgemein.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSymAllgemein_actionPerformed(e);
    }
  });
  mnuNoBreak.setText("&nbsp;");
  mnuNoBreak.setToolTipText("Geschütztes Leerzeichen");
  // Alt+N inserts a non-breaking space entity.
  this.setAltAccelerator(mnuNoBreak,'N');
  mnuNoBreak.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuNoBreak_actionPerformed(e);
    }
  });
  
  // The four recent-file items pass their slot 0 to 3 to Open_MRU together with the stored name
  // and path.
  mnuRecent1.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuRecent1_actionPerformed(e);
    }
  });
  mnuRecent2.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuRecent2_actionPerformed(e);
    }
  });
  mnuRecent3.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuRecent3_actionPerformed(e);
    }
  });
  mnuRecent4.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuRecent4_actionPerformed(e);
    }
  });
  // Bildvorrat stays hidden until setPicMenuesVisible finds a picture tag in slot 0.
  jMenu10.setText("Bildvorrat");
  jMenu10.setVisible(false);
  // Alt+0 to Alt+9 insert the picture tags of aPicSupply slots 0 to 9.
  this.setAltAccelerator(mnuPic1,'1');
  mnuPic1.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic1_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic0,'0');
  mnuPic0.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic0_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic2,'2');
  mnuPic2.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic2_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic3,'3');
  mnuPic3.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic3_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic4,'4');
  mnuPic4.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic4_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic5,'5');
  mnuPic5.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic5_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic6,'6');
  mnuPic6.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic6_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic7,'7');
  mnuPic7.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic7_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic8,'8');
  mnuPic8.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic8_actionPerformed(e);
    }
  });
  this.setAltAccelerator(mnuPic9,'9');
  mnuPic9.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPic9_actionPerformed(e);
    }
  });
  // Collapses tabs, line breaks and repeated spaces; see Delete_doubles.
  mnuDeleteDoubles.setText("Whitespace entfernen");
  mnuDeleteDoubles.setToolTipText("Überflüssige Leerzeichen entfernen");
  mnuDeleteDoubles.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuDeleteDoubles_actionPerformed(e);
    }
  });
  mnuFindit.setText("Suchen");
  // Ctrl+F starts a new search; F3 inside the text continues it.
  this.setCtrlAccelerator(mnuFindit, 'F');
  mnuFindit.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuFindit_actionPerformed(e);
    }
  });
  mnuMath.setText("Mathematik");
  mnuGroesser.setText(">");
  mnuGroesser.setToolTipText("Größer-Zeichen");
  mnuGroesser.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuGroesser_actionPerformed(e);
    }
  });
  mnuKleiner.setText("<");
  mnuKleiner.setToolTipText("Kleiner-Zeichen");
  mnuKleiner.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuKleiner_actionPerformed(e);
    }
  });
  char ch1[]={185,32};
  String str1=new String(ch1);
  mnuExp1.setText(str1);
  mnuExp1.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuExp1_actionPerformed(e);
    }
  });
  mnuExp2.setText("²");
  mnuExp2.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuExp2_actionPerformed(e);
    }
  });
  mnuExp3.setText("³");
  mnuExp3.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuExp3_actionPerformed(e);
    }
  });
  mnuDeg.setText("°");
  mnuDeg.setToolTipText("Grad-Zeichen");  
  mnuDeg.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuDeg_actionPerformed(e);
    }
  });
  char ch6[]={247,32};
  String str6=new String(ch6);  
  mnuGeteilt.setText(str6);
  mnuGeteilt.setToolTipText("Geteilt-Zeichen");  
  mnuGeteilt.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuGeteilt_actionPerformed(e);
    }
  });
  mnuMal.setText("x");
  mnuMal.setToolTipText("Mal-Zeichen");    
  mnuMal.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuMal_actionPerformed(e);
    }
  });
  char chGatter[]={35,32};
  String strGatter = new String (chGatter);
  mnuGatter.setText(strGatter);
  mnuGatter.setToolTipText("Gatter-Zeichen");  
  mnuGatter.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuGatter_actionPerformed(e);
    }
  });
  mnuProzent.setText("%");  
  mnuProzent.setToolTipText("Prozent-Zeichen");
  mnuProzent.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuProzent_actionPerformed(e);
    }
  });
  mnuAmper.setText("&");  
  mnuAmper.setToolTipText("Ampersand-Zeichen");    
  mnuAmper.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuAmper_actionPerformed(e);
    }
  });
  mnuApostroph.setText("Apostroph");  
  mnuApostroph.setToolTipText("Apostroph");
  mnuApostroph.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuApostroph_actionPerformed(e);
    }
  });
  char chDach[]={94,32};  
  String strDach = new String(chDach);
  mnuDach.setText(strDach);
  mnuDach.setToolTipText("Dach");
  mnuDach.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuDach_actionPerformed(e);
    }
  });
  char chTilde[]={126,32};  
  String strTilde = new String(chTilde);
  mnuTilde.setText(strTilde);
  mnuTilde.setToolTipText("Tilde");
  mnuTilde.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTilde_actionPerformed(e);
    }
  });
  char chCent[]={162,32};
  String strCent=new String(chCent);
  mnuCent.setText(strCent);
  mnuCent.setToolTipText("Cent");
  mnuCent.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCent_actionPerformed(e);
    }
  });
  char chWae[]={164,32};
  String strWae=new String(chWae);
  mnuCurrencySign.setText(strWae);
  mnuCurrencySign.setToolTipText("Währungszeichen");
  mnuCurrencySign.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCurrencySign_actionPerformed(e);
    }
  });
  char chNot[]={172,32};  
  String strNot = new String(chNot);
  mnuNot.setText(strNot);
  mnuNot.setToolTipText("Not-Zeichen");
  mnuNot.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuNot_actionPerformed(e);
    }
  });
  char chReg[]={174,32};  
  String strReg = new String(chReg);
  mnuReg.setText(strReg);
  mnuReg.setToolTipText("Eingetragene Marke");
  mnuReg.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuReg_actionPerformed(e);
    }
  });
  char chMic[]={181,32};
  String strMic=new String(chMic);
  mnuMicro.setText(strMic);
  mnuMicro.setToolTipText("Micro");
  mnuMicro.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuMicro_actionPerformed(e);
    }
  });
  mnuSonder.setText("Sonderzeichen");
  // mnuSonder_actionPerformed has an empty body; the submenu only groups the sign items.
  mnuSonder.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSonder_actionPerformed(e);
    }
  });
  char ch3[]={169,32};  
  String str3 = new String (ch3);
  mnuCopyright.setText(str3);
  mnuCopyright.setToolTipText("Copyright");  
  mnuCopyright.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCopyright_actionPerformed(e);
    }
  });
  mnuParagraph.setText("§");  
  mnuParagraph.setToolTipText("Paragraph-Zeichen");
  mnuParagraph.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuParagraph_actionPerformed(e);
    }
  });
  char ch2[]={171,32};
  String str2=new String(ch2);
  mnuquotal.setText(str2);
  // Alt+W wraps the selection in &laquo; and &raquo; through WriteQuot.
  this.setAltAccelerator(mnuquotal,'W');
  mnuquotal.setToolTipText("Anführungszeichen");
  mnuquotal.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuquotal_actionPerformed(e);
    }
  });
  char ch4[]={187,32};
  String str4=new String(ch4);
  mnuquotar.setText(str4);
  mnuquotar.setToolTipText("Anführungszeichen");
  mnuquotar.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuquotar_actionPerformed(e);
    }
  });
  char ch5[]={182,32};
  String str5=new String(ch5);
  mnuquotl.setText(str5);
  mnuquotl.setToolTipText("Anführungszeichen");
  mnuquotl.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuquotl_actionPerformed(e);
    }
  });
  char ch10[]={34,32};
  String str10=new String (ch10);
  mnuquot.setText(str10);
  mnuquot.setToolTipText("Anführungszeichen");  
  // Alt+Q wraps the selection in &quot; entities through WriteQuot.
  this.setAltAccelerator(mnuquot,'Q');
  mnuquot.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuquot_actionPerformed(e);
    }
  });
  
  // 10-pixel gaps between the regions of the content pane.
  borderLayout1.setHgap(10);
  borderLayout1.setVgap(10);  
  
  lblHinweis1.setText("Topicnummer ");
  // Activated links in the preview load in place: frame links are passed to the HTMLDocument,
  // others replace the page through setPage, and any failure is only printed. HTMLEditorKit sends
  // these events only while the pane is not editable, which the end of jbInit sets.
  ediBrowser.addHyperlinkListener(new HyperlinkListener() {
    public void hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            if (e instanceof HTMLFrameHyperlinkEvent) {
                HTMLDocument doc = (HTMLDocument)ediBrowser.getDocument();
                doc.processHTMLFrameHyperlinkEvent((HTMLFrameHyperlinkEvent)e);
            } else {
                try {
                    ediBrowser.setPage(e.getURL());
                   } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }
  });
  // The help pane follows links the same way; treeHelp_valueChanged makes it read-only before each
  // page.
  ediHelp.addHyperlinkListener(new HyperlinkListener() {
    public void hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            if (e instanceof HTMLFrameHyperlinkEvent) {
                HTMLDocument doc = (HTMLDocument)ediHelp.getDocument();
                doc.processHTMLFrameHyperlinkEvent((HTMLFrameHyperlinkEvent)e);
            } else {
                try {
                    ediHelp.setPage(e.getURL());
                   } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }
  });
  txtHeading.setHorizontalAlignment(SwingConstants.LEFT);
  // Toolbar buttons: cmdCopy, cmdPaste, cmdCut and cmdOpen reuse the menu handlers, the others
  // have their own.
  cmdTd.setIcon(imgTd);
  cmdTd.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdTd_actionPerformed(e);
    }
  });
  cmdTd.setToolTipText("Tabellenzelle (Tabledata)");
  cmdTd.setBorder(BorderFactory.createEtchedBorder());  
  cmdCopy.setIcon(imgCopy);
  cmdCopy.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCopy_actionPerformed(e);
    }
  });
  cmdCopy.setToolTipText("Kopieren");  
  cmdCopy.setBorder(BorderFactory.createEtchedBorder());
  cmdPic.setToolTipText("Bild einfügen");
  cmdPic.setBorder(BorderFactory.createEtchedBorder());
  cmdPic.setIcon(imgPic);
  cmdPic.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdPic_actionPerformed(e);
    }
  });
  cmdInsCol.setToolTipText("Hexadezimalen Farbcode einfügen");
  cmdInsCol.setBorder(BorderFactory.createEtchedBorder());
  cmdInsCol.setIcon(imgInsCol);
  cmdInsCol.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdInsCol_actionPerformed(e);
    }
  });
  cmdHelp.setIcon(imgHelp);
  cmdHelp.setBorder(BorderFactory.createEtchedBorder());  
  cmdHelp.setToolTipText("Hilfe");
  // cmdSave starts disabled and is enabled by any change to the topic texts or the page heading.
  cmdSave.setEnabled(false);
  cmdSave.setIcon(imgSave);
  cmdSave.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdSave_actionPerformed(e);
    }
  });
  cmdSave.setBorder(BorderFactory.createEtchedBorder());
  cmdSave.setToolTipText("Speichern");  
  cmdOl.setIcon(imgOl);
  cmdOl.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdOl_actionPerformed(e);
    }
  });
  cmdOl.setToolTipText("Nummerierte Liste");  
  cmdOl.setBorder(BorderFactory.createEtchedBorder());  
  cmdLi.setIcon(imgLi);
  cmdLi.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdLi_actionPerformed(e);
    }
  });
  cmdLi.setToolTipText("Listenobjekt");  
  cmdLi.setBorder(BorderFactory.createEtchedBorder());  
  cmdUl.setIcon(imgUl);
  cmdUl.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdUl_actionPerformed(e);
    }
  });
  cmdUlist.setToolTipText("Markierung in unnummerierte Liste umwandeln");  
  cmdUlist.setBorder(BorderFactory.createEtchedBorder());  
  cmdUlist.setIcon(imguList);
  cmdUlist.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdUlist_actionPerformed(e);
    }
  });
  cmdOlist.setToolTipText("Markierung in Nummerierte Liste umwandeln");  
  cmdOlist.setBorder(BorderFactory.createEtchedBorder());  
  cmdOlist.setIcon(imgoList);
  cmdOlist.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdOlist_actionPerformed(e);
    }
  });
  cmdUl.setToolTipText("Unnummerierte Liste");  
  cmdUl.setBorder(BorderFactory.createEtchedBorder());  
  cmdAnker.setToolTipText("Anker einfügen");  
  cmdAnker.setBorder(BorderFactory.createEtchedBorder());  
  cmdAnker.setIcon(imgAnker);
  cmdAnker.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdAnker_actionPerformed(e);
    }
  });
  // cmdUndo and cmdRedo come from the binder's actions; only their look is set here.
  cmdUndo.setIcon(imgUndo);
  cmdUndo.setBorder(BorderFactory.createEtchedBorder());    
  cmdUndo.setToolTipText("Rückgängig");
  cmdPaste.setIcon(imgPaste);
  cmdPaste.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuPaste_actionPerformed(e);
    }
  });
  cmdPaste.setToolTipText("Einfügen");  
  cmdPaste.setBorder(BorderFactory.createEtchedBorder());  
  cmdForm.setToolTipText("Formular einfügen");  
  cmdForm.setBorder(BorderFactory.createEtchedBorder());  
  cmdForm.setIcon(imgForm);
  cmdForm.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdForm_actionPerformed(e);
    }
  });
  cmdI.setIcon(imgI);
  cmdI.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdI_actionPerformed(e);
    }
  });
  cmdI.setToolTipText("Kursiv");  
  cmdI.setBorder(BorderFactory.createEtchedBorder());
  cmdCut.setIcon(imgCut);
  cmdCut.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuCut_actionPerformed(e);
    }
  });
  cmdCut.setToolTipText("Ausschneiden");
  cmdCut.setBorder(BorderFactory.createEtchedBorder());
  cmdWeb.setToolTipText("Als HTML-Datei Exportieren");  
  cmdWeb.setBorder(BorderFactory.createEtchedBorder());
  cmdWeb.setIcon(imgWeb);
  cmdWeb.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdWeb_actionPerformed(e);
    }
  });
  cmdExText.setToolTipText("Als Text-Datei Exportieren");  
  cmdExText.setBorder(BorderFactory.createEtchedBorder());
  cmdExText.setIcon(imgExText);
  cmdExText.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdExText_actionPerformed(e);
    }
  });
  // The second setIcon replaces the first, so the button shows imgB.
  cmdB.setIcon(imgCopy);
  cmdB.setIcon(imgB);
  cmdB.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdB_actionPerformed(e);
    }
  });
  cmdB.setBorder(BorderFactory.createEtchedBorder());  
  cmdB.setToolTipText("Fett");  
  cmdB.setBorder(BorderFactory.createEtchedBorder());
  cmdBr.setIcon(imgBr);  
  cmdBr.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdBr_actionPerformed(e);
    }
  });
  cmdBr.setToolTipText("Zeilenumbruch");    
  cmdBr.setBorder(BorderFactory.createEtchedBorder());
  cmdTable.setIcon(imgTable);  
  cmdTable.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdTable_actionPerformed(e);
    }
  });
  cmdTable.setToolTipText("In Tabelle umwandeln");    
  cmdTable.setBorder(BorderFactory.createEtchedBorder());
  cmdTr.setIcon(imgTr);
  cmdTr.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdTr_actionPerformed(e);
    }
  });
  cmdTr.setToolTipText("Tabellenreihe (Tablerow)");  
  cmdTr.setBorder(BorderFactory.createEtchedBorder());  
  cmdRedo.setIcon(imgRedo);
  cmdRedo.setBorder(BorderFactory.createEtchedBorder());    
  cmdRedo.setToolTipText("Widerrufen");
  cmdOpen.setIcon(imgOpen);
  cmdOpen.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuOpen_actionPerformed(e);
    }
  });
  cmdOpen.setBorder(BorderFactory.createEtchedBorder());  
  cmdOpen.setToolTipText("Datei öffnen");  
  txtHeading.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtHeading_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  flowLayout2.setAlignment(FlowLayout.LEFT);
  flowLayout1.setAlignment(FlowLayout.LEFT);
  borderLayout2.setHgap(5);
  borderLayout2.setVgap(10);
  gridLayout2.setVgap(10);
  fLStatus.setAlignment(FlowLayout.LEFT);
  fLStatus.setHgap(0);
  // Initial widths; the resize listener keeps each label at a third of the frame width.
  statusBar.setPreferredSize(new Dimension(this.getWidth()/3-5, 20));
  statusBar2.setPreferredSize(new Dimension(this.getWidth()/3-5, 20));
  statusBar3.setPreferredSize(new Dimension(this.getWidth()/3-5, 20));
  statusBar.setOpaque(true);
  statusBar2.setOpaque(true);
  statusBar3.setOpaque(true);
  statusBar.setBackground(colorStatus);
  statusBar2.setBackground(colorStatus);
  statusBar3.setBackground(colorStatus);  
  statusBar.setFont(f3);
  statusBar2.setFont(f3);
  statusBar3.setFont(f3);
  cmdKopfBg.setToolTipText("Farbe wählen");  
  cmdKopfBg.setIcon(imgColors);
  
  // File menu: new, project items, open and save, the export submenu, exit, then the four recent
  // files, which stay hidden until setMenuesVisible gives them text.
  jMenuFile.add(mnuNew);
  jMenuFile.addSeparator();  
  jMenuFile.add(mnuCreatePro);
  jMenuFile.add(mnuOpenPro);  
  jMenuFile.add(mnuSavePro);
  jMenuFile.addSeparator();
  jMenuFile.add(mnuOpen);
  jMenuFile.add(mnuSave);
  jMenuFile.add(mnuSaveAs);  
  jMenuFile.add(jMenu1);  
  jMenuFile.addSeparator();  
  jMenuFile.add(jMenuFileExit);
  jMenuFile.addSeparator();
  jMenuFile.add(mnuRecent1);
  jMenuFile.add(mnuRecent2);  
  jMenuFile.add(mnuRecent3);    
  jMenuFile.add(mnuRecent4);      
  mnuRecent1.setVisible(false);
  mnuRecent2.setVisible(false);    
  mnuRecent3.setVisible(false);    
  mnuRecent4.setVisible(false);      
  jMenuHelp.add(jMenuHelpAbout);
  jMenuHelp.add(jMenuConectHelp);
  jMenuHelp.add(jMenuConectSelfHTML);  
  // Menu bar order: Datei, Bearbeiten, Ansicht, Einfügen, Tags, Formular, Tabelle, Hilfe.
  jMenuBar1.add(jMenuFile);
  jMenuBar1.add(mnuBearbeiten);
  jMenuBar1.add(jMenu5);
  jMenuBar1.add(jMenu2);
  jMenuBar1.add(jMenu3);  
  jMenuBar1.add(jMenu9);
  jMenuBar1.add(jMenu4);
  jMenuBar1.add(jMenuHelp);

  this.setJMenuBar(jMenuBar1);
  jPanelStatus.setLayout(fLStatus);
  // The three status labels sit left-aligned in one row without gaps: general messages, the HTML
  // export and the text export.
  this.getContentPane().add(jPanelStatus, BorderLayout.SOUTH);
  statusBar.setBorder(border3);  
  statusBar.setText("Loaded");
  statusBar2.setBorder(border4); 
  statusBar3.setBorder(border5);
  statusBar2.setText("Derzeit keine HTML-Datei exportiert");
  statusBar3.setText("Derzeit keine Textdatei exportiert");  
  jPanelStatus.add(statusBar, null);
  jPanelStatus.add(statusBar2, null);
  jPanelStatus.add(statusBar3, null);  
  contentPane .add(jPanel1, BorderLayout.WEST);
  
  this.jScrollPane3.getViewport().add(ediSourceCode, null);  
  this.jScrollPane2.getViewport().add(ediBrowser, null);  
  // Each editor sits in its own scroll pane: source, preview and topic text.
  this.jScrollPane1.getViewport().add(txtTopicText, null);  
  panVorlagen.add(lblHinweis2, null);
  panVorlagen.add(lblVorlage,null);
  panVorlagen.add(cboVorlage, null);  
  // The west column stacks, from row 0, the template box, the Topicnummer label, cmdUp, the number
  // and cmdDown.
  jPanel1.add(cmdUp,                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(11, 79, 0, 58), 0, 0));
  jPanel1.add(lblNumofTopic,               new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 92, 0, 71), 0, 0));
  jPanel1.add(cmdDown,                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 79, 51, 58), 0, 0));
  jPanel1.add(lblHinweis1,         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(8, 53, 0, 33), 8, 0));
  jPanel1.add(panVorlagen,                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
             ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(-3, 18, 9, 3), 33, 46));
  // Tabs are added in the order that gives the indexes tested elsewhere: Text 0, Browser 1, Quelle
  // 2, then Layout 3, Navigation 4 and Hilfe 5 below.
  tabChoose.addTab("Text", imgText, jPanel3);
  contentPane .add(jPanel2, BorderLayout.CENTER);
  jPanel2.add(txtHeading, BorderLayout.NORTH);
  jPanel2.add(tabChoose, BorderLayout.CENTER);  
  // The Text tab stacks the heading label, txtTopicHeading, the Topictext label and the scrolled
  // text in rows 0 to 3; only the text row takes extra height.
  jPanel3.add(jScrollPane1,   new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 6), 0, 344));
  jPanel3.add(jLabel1,    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 5, 0, 6), 602, 7));
  jPanel3.add(txtTopicHeading,  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 6), 646, 3));
  jPanel3.add(lblTopicHeading,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(16, 5, 0, 6), 556, 12));
  tabChoose.addTab("Browser", imgBrowser, jPanelBrowser);
  jPanelBrowser.add(jScrollPane2, BorderLayout.CENTER);
  tabChoose.addTab("Quelle", imgSource, jPanelSourceCode);
  jPanelSourceCode.add(jScrollPane3,  BorderLayout.CENTER);
  // The Layout tab is a grid of rows 0 to 11 with a label, a field and a button per row: logo,
  // next, down and up pictures, navigation, page and bar backgrounds, border colour, text-field
  // background, bar and text font colours, and in row 11 the margin, which has no button.
  panFarben.add(lblColNav,                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(104, 16, 0, 0), 6, 3));
  panFarben.add(lblNextGrafik,                   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 0), 6, 3));
  panFarben.add(lblDownGrafik,                   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 0), 6, 3));
  panFarben.add(lblUpGrafik,                 new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 0), 6, 3));
  panFarben.add(lblLogo,                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 14), 2, 4));
  panFarben.add(lblColBg,                new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 45), 11, 3));
  panFarben.add(lblColTopicBalken,         new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 47), 6, 3));
  panFarben.add(lblColRand,               new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 16, 0, 113), 11, 3));
  panFarben.add(lblColTopicBg,           new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 45), 4, 3));
  panFarben.add(lblColFont,                new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 36), 17, 3));
  panFarben.add(lblColFont1,                new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 0, 58), 11, 3));
  panFarben.add(lblRandbreite,                new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 16, 83, 58), 11, 3));
  panFarben.add(txtLogo,                 new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(104, 0, 0, 0), 81, 2));
  panFarben.add(txtNextGrafik,                   new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtDownGrafik,                   new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtUpGrafik,                new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtNavBgColor,                new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtColBg,                  new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtBarBgColor,                   new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtBorderColor,                new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtTextfieldBgcolor,                   new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtBarFontcolor,                  new GridBagConstraints(1, 9, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtTextFontcolor,                   new GridBagConstraints(1, 10, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 81, 2));
  panFarben.add(txtRandbreite,                 new GridBagConstraints(1, 11, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(9, 0, 83, 0), 81, 2));

  // The negative internal padding, -21 by -4, shrinks each colour or picture button below its
  // preferred size.
  panFarben.add(cmdBalkenBg,                 new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 149), -21, -4));
  panFarben.add(cmdSeitenBg,                new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 12, 1, 150), -21, -4));
  panFarben.add(cmdKopfBg,                new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 149), -21, -4));
  panFarben.add(cmdUpGrafik,                 new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 12, 1, 149), -21, -4));
  panFarben.add(cmdDownGrafik,                 new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 11, 0, 149), -21, -4));
  panFarben.add(cmdNextGrafik,                    new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 11, 0, 248), -21, -4));
  panFarben.add(cmdRand,               new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 148), -21, -4));
  panFarben.add(cmdTextfeldBg,               new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 149), -21, -4));
  panFarben.add(cmdBalkenText,        new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 148), -21, -4));
  panFarben.add(cmdLogo,              new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(104, 11, 0, 248), -21, -4));
  panFarben.add(cmdText,             new GridBagConstraints(2, 10, 1, 1, 0.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 248), -21, -4));
  

// These three tabs get indexes 3, 4 and 5; paint draws its colour preview only while index 3 is
// selected.
tabChoose.addTab("Layout", imgColors, panFarben);
tabChoose.addTab("Navigation",imgNav,panMainNav);
tabChoose.addTab("Hilfe",imgHelpTab,panHelp);
  // jToolForm, jToolBar and jToolBar2 go side by side into jPanelTool, and the three Symbolleisten
  // items can hide each one.
  jToolForm.add(cmdPic, null);  
  jToolForm.add(cmdInsCol, null);
  jToolForm.add(cmdForm, null);
  jToolForm.add(cmdAnker, null);
  jToolForm.add(cmdWeb, null);  
  jToolForm.add(cmdExText, null);    
  jToolBar.add(cmdOpen, null);  
  jToolBar.add(cmdSave, null);
  jToolBar.add(cmdUndo, null);
  jToolBar.add(cmdRedo, null);  
  jToolBar.add(cmdCopy, null);
  jToolBar.add(cmdPaste, null);
  jToolBar.add(cmdCut, null);    
  jToolBar2.add(cmdBr, null);
  jToolBar2.add(cmdB, null);
  jToolBar2.add(cmdI, null);      
  jToolBar2.add(cmdTr, null);
  jToolBar2.add(cmdTd, null);
  jToolBar2.add(cmdTable, null);  
  jToolBar2.add(cmdOl, null);
  jToolBar2.add(cmdUl, null);
  jToolBar2.add(cmdLi, null);
  jToolBar2.add(cmdUlist,null);
  jToolBar2.add(cmdOlist, null);
  jPanelTool.add(jToolBar, null);      
  jPanelTool.add(jToolForm, null);    
  jPanelTool.add(jToolBar2, null);
  // jPanel6, a left-aligned flow, holds the toolbars and the heading panel at the top of the
  // window.
  jPanel6.add(jPanelTool, null);
  jPanel6.add(jPanelHeading, null);
  
  contentPane .add(jPanel6,   BorderLayout.NORTH);  
  jMenu1.add(mnuExportHTML);
  jMenu1.add(mnuExportAsHTML);    
  jMenu1.add(jMenu6);
  jMenu2.add(mnuInsertPic);
  jMenu2.add(jMenu10);
  jMenu2.add(mnuInsertAnker);  
  jMenu2.add(mnuInsertApplet);  
  jMenu2.add(mnuInsCol);
  jMenu2.add(mnuImpTable);
  jMenu3.add(mnuRepeatTag); 
  jMenu3.add(mnuCreateEntities);
    
  jMenu3.addSeparator();
  jMenu3.add(mnuTagBr);
  jMenu3.add(mnuTagP);  
  jMenu3.add(mnuTagDiv);   
  jMenu3.addSeparator();
  jMenu3.add(mnuTagB);
  jMenu3.add(mnuTagI);
  jMenu3.add(mnuTagU);
  jMenu3.add(mnuTagSub);
  jMenu3.add(mnuTagSup);
  
  jMenu3.addSeparator();
  jMenu3.add(mnuTagSpan);
  // This second add moves mnuTagDiv from below <p> to below <span>, since a menu item can sit in
  // only one place.
  jMenu3.add(mnuTagDiv);

  jMenu3.addSeparator();
  jMenu3.add(mnuTagOl);
  jMenu3.add(mnuTagUl);
  jMenu3.add(mnuTagLi);
  
  jMenu3.addSeparator();
  jMenu3.add(mnuMakeOrderedList);
  jMenu3.add(mnuMakeUnorderedList);
  
  jMenu3.addSeparator();  
  jMenu3.add(mnuNoBreak);
  jMenu3.add(mnuTagClass);    
  
  jMenu3.add(mnuTagAlign2);
  jMenu3.add(mnuTagValign);
  
  jMenu3.addSeparator();  
  jMenu3.add(mnuSonder);
    
  // Special signs go into Sonderzeichen; each inserts an entity through WriteTag or WriteQuot.
  mnuSonder.add(mnuCopyright);
  mnuSonder.add(mnuReg);
  mnuSonder.add(mnuAmper);
  mnuSonder.add(mnuApostroph);  
  mnuSonder.add(mnuGatter);
  mnuSonder.add(mnuDach);
  mnuSonder.add(mnuMicro);
  mnuSonder.add(mnuTilde);  
  mnuSonder.add(mnuParagraph);    
  mnuSonder.add(mnuquotal);
  mnuSonder.add(mnuquotar);
  mnuSonder.add(mnuquotl);
  mnuSonder.add(mnuquot);

  jMenu3.add(mnuMath);
  mnuMath.add(mnuGroesser);
  mnuMath.add(mnuKleiner);
  mnuMath.add(mnuExp1);
  mnuMath.add(mnuExp2);
  mnuMath.add(mnuExp3);
  mnuMath.add(mnuDeg);
  mnuMath.add(mnuGeteilt);
  mnuMath.add(mnuMal);
  mnuMath.add(mnuProzent);
  mnuMath.add(mnuNot);
  jMenu3.add(mnuCurrency);
  mnuCurrency.add(mnuDollar);
  mnuCurrency.add(mnuPound);
  mnuCurrency.add(mnuYen);
  mnuCurrency.add(mnuCent);
  mnuCurrency.add(mnuCurrencySign);
  
  jMenu4.add(mnuIsertTable);   
  jMenu4.add(mnuMakeTable);
  
  jMenu4.addSeparator();    
  jMenu4.add(mnuTagTable);  
  jMenu4.add(mnuTagTr);
  jMenu4.add(mnuTagTd);
  
  jMenu4.addSeparator();    
  jMenu4.add(mnuTagWidth);
  jMenu4.add(mnuTagBorder);
  jMenu4.add(mnuTagAlign);
  jMenu4.add(mnuTagVAlign2);
  
  jMenu4.addSeparator();
  jMenu4.add(mnuTagCellpadding);
  jMenu4.add(mnuTagCellspacing);
  
  jMenu4.addSeparator();
  jMenu4.add(mnuTagColspan);
  jMenu4.add(mnuTagRowspan);
  
  jMenu4.addSeparator();  
  jMenu4.add(mnuTagBgColor);
  jMenu4.add(mnuBackground);
  jMenu5.add(jMenu8);
  jMenu5.add(jMenu7);  
  
  mnuBearbeiten.add(mnuUndo);
  mnuBearbeiten.add(mnuRedo);
  mnuBearbeiten.addSeparator();  
  mnuBearbeiten.add(mnuCut);
  mnuBearbeiten.add(mnuCopy);
  mnuBearbeiten.add(mnuPaste);
  mnuBearbeiten.add(mnuDelete);
  mnuBearbeiten.addSeparator();  
  mnuBearbeiten.add(mnuAll);
  mnuBearbeiten.add(mnuChatop);  
  mnuBearbeiten.add(mnuDeleteDoubles);  
  mnuBearbeiten.add(mnuFindit);   
  jMenu8.add(mnuSymDatei);
  jMenu8.add(mnuSymAllgemein);
  jMenu8.add(mnuSymHTML);
  jMenu7.add(MnuWindows);
  jMenu7.add(MnuMetal);
  jMenu7.add(MnuMotif);
  jMenu9.add(mnuTagForm); 

  jMenu9.addSeparator();  
  jMenu9.add(mnuTagName);
  jMenu9.add(mnuTagType);  
  jMenu9.add(mnuTagTabindex);
  jMenu9.add(mnuTagSize);
  jMenu9.add(mnuTagMaxlength);
  jMenu10.add(mnuPic0);  
  jMenu10.add(mnuPic1);
  jMenu10.add(mnuPic2);  
  jMenu10.add(mnuPic3);  
  jMenu10.add(mnuPic4);  
  jMenu10.add(mnuPic5);  
  jMenu10.add(mnuPic6);  
  jMenu10.add(mnuPic7);  
  jMenu10.add(mnuPic8);  
  jMenu10.add(mnuPic9);  
  jMenu6.add(mnuWintext);
  jMenu6.add(mnuLintext);
  jMenu6.add(mnuNotext);  
  // All ten picture items start hidden; setPicMenuesVisible shows those with text.
  mnuPic0.setVisible(false);
  mnuPic1.setVisible(false);
  mnuPic2.setVisible(false);
  mnuPic3.setVisible(false);
  mnuPic4.setVisible(false);
  mnuPic5.setVisible(false);
  mnuPic6.setVisible(false);
  mnuPic7.setVisible(false);
  mnuPic8.setVisible(false);
  mnuPic9.setVisible(false);
  // The Layout fields take their first text from tl1 and hl1 and their colours from the Color
  // fields.
  updateTextfields();
  updateTextfieldColors();
  // No branch of cboVorlage_itemStateChanged matches Vorlagen, the dashed lines or
  // Benutzerdefiniert, so choosing them changes nothing; the colour buttons select
  // Benutzerdefiniert after a manual pick.
  cboVorlage.addItem("Vorlagen");    
  cboVorlage.addItem("Berufskunde");
  cboVorlage.addItem("Biologie");
  cboVorlage.addItem("Chemie");    
  cboVorlage.addItem("Deutsch");    
  cboVorlage.addItem("Erdkunde");
  cboVorlage.addItem("Geschichte");
  cboVorlage.addItem("Gemeinschaftskunde");
  cboVorlage.addItem("Hilfe");  
  cboVorlage.addItem("Kunst");
  cboVorlage.addItem("Mathematik");
  cboVorlage.addItem("Musik");
  cboVorlage.addItem("----------------");
  cboVorlage.addItem("Swamp");  
  cboVorlage.addItem("Deep Sea");
  cboVorlage.addItem("Lemon Tree");
  cboVorlage.addItem("Zebra");
  cboVorlage.addItem("Fire");
  cboVorlage.addItem("Sophias Dream");  
  cboVorlage.addItem("----------------");
  cboVorlage.addItem("Benutzerdefiniert");
  txtNavBgColor.setFont(new Font("SansSerif", Font.PLAIN, 12));
  txtColBg.setFont(new Font("SansSerif", Font.PLAIN, 12));
  txtBarBgColor.setFont(new Font("SansSerif", Font.PLAIN, 12));
  txtBorderColor.setFont(new Font("SansSerif", Font.PLAIN, 12));
  txtTextfieldBgcolor.setFont(new Font("SansSerif", Font.PLAIN, 12));
  txtBarFontcolor.setFont(new Font("SansSerif", Font.PLAIN, 12));
  txtTextFontcolor.setFont(new Font("SansSerif", Font.PLAIN, 12));
  txtRandbreite.setFont(new Font("SansSerif", Font.PLAIN, 12));
  // Topic 1 is shown first, so there is nothing below to step down to.
  cmdDown.setEnabled(false);
  /**********File, Env und Hilfe öffnen********/  
  openMRU();  
  // openData and openEnv run after openMRU; each keeps its defaults when its file is missing or
  // empty, since leseFile then returns an empty Vector.
  openData();  
  openEnv();
  // Read-only, so the preview sends hyperlink events; makeTempHTML then shows the page built from
  // the empty state.
  ediBrowser.setEditable(false);
  makeTempHTML();     
  
  txtNavBgColor.setMinimumSize(new Dimension(25, 21));
  txtNavBgColor.setPreferredSize(new Dimension(25, 21));
  txtColBg.setPreferredSize(new Dimension(100, 21));
  txtColBg.setMinimumSize(new Dimension(100, 21));
  txtBarBgColor.setMinimumSize(new Dimension(100, 21));
  txtBarBgColor.setPreferredSize(new Dimension(100, 21));
  txtBorderColor.setMinimumSize(new Dimension(100, 21));
  txtBorderColor.setPreferredSize(new Dimension(100, 21));
  txtTextfieldBgcolor.setMinimumSize(new Dimension(100, 21));
  txtTextfieldBgcolor.setPreferredSize(new Dimension(100, 21));
  txtBarFontcolor.setMinimumSize(new Dimension(100, 21));
  txtBarFontcolor.setPreferredSize(new Dimension(100, 21));
  txtTextFontcolor.setPreferredSize(new Dimension(100, 21));
  txtRandbreite.setPreferredSize(new Dimension(100, 21));
  txtRandbreite.setMinimumSize(new Dimension(100, 21));
  txtTextFontcolor.setMinimumSize(new Dimension(100, 21));
  txtNavBgColor.setMaximumSize(new Dimension(100, 21));
  txtColBg.setMaximumSize(new Dimension(100, 21));
  txtBarBgColor.setMaximumSize(new Dimension(100, 21));
  txtBorderColor.setMaximumSize(new Dimension(100, 21));
  txtTextfieldBgcolor.setMaximumSize(new Dimension(100, 21));
  txtBarFontcolor.setMaximumSize(new Dimension(100, 21));
  txtTextFontcolor.setMaximumSize(new Dimension(100, 21));
}

     /**
      * Ends only if okToAbandon agrees: recent files, start folders and help paths are written to
      * mru.tmp, data.tmp and env.lxe in the working directory before the frame is disposed and the
      * JVM stops. Cancel in the save question keeps the program running.
      */
     public void jMenuFileExit_actionPerformed(ActionEvent e) {
          if ( okToAbandon() ) {
               saveMRU();
               saveData();
              saveEnv();
              dispose();
              System.exit(0);
          }
     }

     /**
      * When buildDirs returns true, getPagesDir and getLxmDir become the start folders of the HTML
      * and .lxm choosers and project saving is switched on.
      */
     public void mnuCreatePro_actionPerformed(ActionEvent e) {
          if (cP.buildDirs(this)) {
               strCurrHtmlParent = cP.getPagesDir();
               strCurrLxmParent = cP.getLxmDir();
               isProject = true;
               mnuSavePro.setEnabled(true);
          }
     }

     /**
      * openProject is given strCurrProParent, read from data.tmp. The two folders are taken only
      * when the result is true, yet mnuSavePro is enabled either way, and
      * mnuSavePro_actionPerformed tests isProject again.
      */
     public void mnuOpenPro_actionPerformed(ActionEvent e) {
          isProject = cP.openProject(this, strCurrProParent);
          System.out.println("isPro " + isProject);
          if (isProject) {
               strCurrHtmlParent = cP.getPagesDir();
               strCurrLxmParent = cP.getLxmDir();
               System.out.println(strCurrLxmParent);
          }
          mnuSavePro.setEnabled(true);
     }

     public void mnuSavePro_actionPerformed(ActionEvent e) {
          if (isProject) {
               cP.saveProject(this);
          }
     }

     /**
      * Centres the modal info dialog on the frame: x = (frame width - dialog width) / 2 + frame x,
      * e.g. (1280 - 400) / 2 + 0 = 440.
      */
     public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
          frmMain_Infodialog dlg = new frmMain_Infodialog(this);
          Dimension dlgSize = dlg.getPreferredSize();
          Dimension frmSize = getSize();
          Point loc = getLocation();
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
          dlg.setModal(true);
          dlg.show();
     }

     /**
      * The user picks any file inside the help folder; only its parent folder is kept, and
      * treeHelp_valueChanged appends page names such as /menu.html to it. Cancel keeps the old
      * path.
      */
     public void jMenuConectHelp_actionPerformed(ActionEvent e) {

          JFileChooser jFileChooser3 = new JFileChooser();

          jFileChooser3.setDialogTitle("Lexihelp-Ordner wählen...");

          int choice = jFileChooser3.showOpenDialog(this);
          if (choice == JFileChooser.APPROVE_OPTION) {
               strHelppath = jFileChooser3.getSelectedFile().getParent();
          }
     }

     /**
      * Here the chosen file itself is kept, and the last node of the help tree loads exactly that
      * file.
      */
     public void jMenuConectSelfHTML_actionPerformed(ActionEvent e) {
          JFileChooser jFileChooser3 = new JFileChooser();

          jFileChooser3.setDialogTitle("Datei wählen...");

          int choice = jFileChooser3.showOpenDialog(this);

          if (choice == JFileChooser.APPROVE_OPTION) {
               strSelfHTMLpath = jFileChooser3.getSelectedFile().getPath();
          }
     }

     /**
      * Stores the navigation background and passes all colours to mH again through setTheColors.
      */
     void txtNavBgColor_focusLost(FocusEvent e) {
          hl1.setNavBgColor(txtNavBgColor.getText().trim());
          setTheColors();
     }

     /**
      * Only hl1 learns the logo URL; the tag mH uses comes from setLayoutGrafics.
      */
     void txtLogo_focusLost(FocusEvent e) {
          hl1.setURLPicLogo(txtLogo.getText().trim());
     }

     /**
      * Bar colours are followed by mH.updateTopicHeading, text-field colours by
      * mH.updateTopicText, each after setTheColors has passed the full set.
      */
     void txtBarBgColor_focusLost(FocusEvent e) {
          tl1.setBarBgColor(txtBarBgColor.getText().trim());
          setTheColors();
          mH.updateTopicHeading();
     }

     void txtBorderColor_focusLost(FocusEvent e) {
          tl1.setBorderColor(txtBorderColor.getText().trim());
          setTheColors();
          mH.updateTopicText();
     }

     void txtTextfieldBgcolor_focusLost(FocusEvent e) {
          tl1.setTextfieldBgColor(txtTextfieldBgcolor.getText().trim());
          setTheColors();
          mH.updateTopicText();
     }

     void txtTextFontcolor_focusLost(FocusEvent e) {
          tl1.setTextFontcolor(txtTextFontcolor.getText().trim());
          setTheColors();
          mH.updateTopicText();
     }

     /**
      * Margin changes go through updateBrowser, which also refreshes the fields and the preview.
      */
     void txtRandbreite_focusLost(FocusEvent e) {
          tl1.setRandbreite(txtRandbreite.getText().trim());
          updateBrowser();
     }

     void txtRandbreite_keyReleased(KeyEvent e) {
          tl1.setRandbreite(txtRandbreite.getText().trim());
          updateBrowser();
     }

     void txtBarFontcolor_focusLost(FocusEvent e) {
          tl1.setBarFontcolor(txtBarFontcolor.getText().trim());
          setTheColors();
          mH.updateTopicHeading();
     }

     void txtNavPfad_focusLost(FocusEvent e) {
          buildNav();
     }

     /**
      * Turns each line of txtNavPfad into one entry of the project navigation, then sets a link to
      * the page itself and calls mH.makeProjNav. An empty text changes nothing, so entries set
      * before stay; resetAll clears indexes 0 to 9.
      */
     void buildNav() {
          if (!txtNavPfad.getText().equals("")) {

               String strText = txtNavPfad.getText();
               int i = 0;
               int iB = 0;
               int endPos1 = 0;
               int iNumofLines = txtNavPfad.getLineCount();

               try {
                    if (iNumofLines > 0) {
                         for (i = 0; i < iNumofLines; i++) {
                              endPos1 = txtNavPfad.getLineEndOffset(i);
                              // The substring runs to each line's end offset, its line break
                              // included, which setPfad trims away. iB then moves to that offset,
                              // which is the start of the next line. Line i is passed to setPfad
                              // under index i.
                              mH.setPfad(strText.substring(iB, endPos1), i);
                              iB = endPos1;
                         }
                         // makeRelPfad gets fCurrFile as both base and target, so the self link
                         // points at the export file; fCurrFile is null until the first export.
                         String relSelf = rp.makeRelPfad(fCurrFile, fCurrFile);
                         String descr = txtHeading.getText();
                         // An empty page heading gives the link text Diese Seite.
                         if (descr.equalsIgnoreCase("")) {
                              descr = "Diese Seite";
                         }
                         // With heading Kapitel 1 the link reads <a class="openlink"
                         // href="...">Kapitel 1</a>, the href being what makeRelPfad returned.
                         String sURL = "<a class=\"openlink\" href=\"" + relSelf + "\">" + descr + "</a>";
                         mH.setSelf(sURL);
                         mH.makeProjNav();
                    }

               } catch (Exception e2) {
                    // Any failure, such as a bad line offset or an exception from rp or mH, is
                    // only printed as Fehler 1000.
                    System.out.println("Fehler 1000: " + e2.getMessage());
               }
          }
     }

     void mnuSave_actionPerformed(ActionEvent e) {
          saveFile();
     }

     void txtlinktext_focusLost(FocusEvent e) {

     }

     void txtTopicText_focusGained(FocusEvent e) {
          updateStatus();
     }

     void txtTopicText_mouseReleased(MouseEvent e) {
          updateStatus();
     }

     /**
      * Shows lines, characters and caret: "ab\ncd  " counts 2 lines and 5 characters after trim,
      * while the caret offset counts the untrimmed text.
      */
     void updateStatus() {
          String strText = txtTopicText.getText().trim();
          statusBar.setText(Integer.toString(txtTopicText.getLineCount()) + " Zeilen / " + strText.length() + " Zeichen; Position: " + Integer.toString(txtTopicText.getCaretPosition()));
     }

     /**
      * Stores the trimmed text for topic aktF and sends it on; the array keeps the line breaks for
      * the screen and the .lxm file, while mH, mNT, mRT and mT get them as spaces.
      */
     void txtTopicText_focusLost(FocusEvent e) {
          String strText = txtTopicText.getText().trim();
          strTopictext[aktF - 1] = strText;

          mH.setTopicText(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
          mNT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
          mRT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
          mT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
     }

     /**
      * The trimmed heading is stored under aktF - 1 and sent to mH, mNT, mRT and mT.
      */
     void txtTopicHeading_focusLost(FocusEvent e) {
          strTopicheading[aktF - 1] = txtTopicHeading.getText().trim();
          mH.setTopicHeading(strTopicheading[aktF - 1], aktF - 1);
          mNT.setTopicheading(strTopicheading[aktF - 1], aktF - 1);
          mRT.setTopicheading(strTopicheading[aktF - 1], aktF - 1);
          mT.setTopicheading(strTopicheading[aktF - 1], aktF - 1);
     }

     /**
      * Moves to the next topic. The texts of the topic left are already in the arrays from key
      * releases and focus loss, so only the stored texts of the new one need showing. Example:
      * from topic 28 aktF becomes 29 and cmdUp is disabled, so 29 is the highest topic the buttons
      * reach.
      */
     void cmdUp_actionPerformed(ActionEvent e) {
          aktF = Integer.parseInt(lblNumofTopic.getText());
          //Noch keiner auf höher
          if (schlepper < aktF) {
               // Leaving topic n sets schlepper to n, the 0-based index of topic n + 1, so the
               // topic entered counts as used and is saved even while empty.
               schlepper = aktF;
          }

          // Leaving topic 1 makes stepping down possible again.
          if (aktF == 1) {
               cmdDown.setEnabled(true);
          }
          if (aktF == 28) {
               cmdUp.setEnabled(false);
          }
          aktF++;
          lblNumofTopic.setText(Integer.toString(aktF));
          // These setText calls fire the document listeners, so a mere topic step marks the page
          // changed.
          txtTopicText.setText(strTopictext[aktF - 1]);
          txtTopicHeading.setText(strTopicheading[aktF - 1]);
          setStatus();

     }

     /**
      * Moves to the previous topic; leaving 29 enables cmdUp again and leaving 2 disables cmdDown,
      * so topic 1 is the lowest.
      */
     void cmdDown_actionPerformed(ActionEvent e) {
          aktF = Integer.parseInt(lblNumofTopic.getText());

          if (aktF == 29) {
               cmdUp.setEnabled(true);
          }

          if (aktF == 2) {
               cmdDown.setEnabled(false);
          }

          aktF--;
          lblNumofTopic.setText(Integer.toString(aktF));
          txtTopicText.setText(strTopictext[aktF - 1]);
          txtTopicHeading.setText(strTopicheading[aktF - 1]);
          setStatus();
     }

     /**
      * The untrimmed page heading is passed on, and setStatus shows it with the topic number.
      */
     void txtHeading_focusLost(FocusEvent e) {
          String Heading = txtHeading.getText();
          mH.setHeading(Heading);
          mNT.setHeading(Heading);
          mRT.setHeading(Heading);
          mT.setHeading(Heading);
          setStatus();

     }

     /**
      * Example: an empty heading on topic 3 shows Unbenannt / Topic 3.
      */
     void setStatus() {
          //If der Titel leer ist, dann wird "Unbenannt" eingetragen
          String titel = txtHeading.getText().trim();
          if (titel.equalsIgnoreCase("")) {
               titel = "Unbenannt";
          }
          statusBar.setText(titel + " / Topic " + aktF);
     }

     void updateCaption() {
          //Titelleiste mit Dateinamen updaten
          String caption;
          // When no file name is set, the title shows "Unbenannt".
          if (strCurrFileName == null) {
               caption = "Unbenannt";
          } else {
               caption = strCurrFileName;
          }

          // With file /seiten/buch.lxm the title reads Daltarix - /seiten/buch.lxm; the whole path
          // is shown, not only the name.
          caption = "Daltarix - " + caption;
          setTitle(caption);
     }

     void txtColBg_focusLost(FocusEvent e) {
          hl1.setBgColor(txtColBg.getText());
          setTheColors();
     }

     /**
      * Reads all eight layout values from hl1 and tl1 and passes them to mH in one call, in the
      * order page background, navigation background, text-field background, border, bar
      * background, bar font, text font, margin.
      */
     void setTheColors() {

          mH.setHTMLColors(hl1.getBgColor(), hl1.getNavBgColor(), tl1.getTextfieldBgColor(), tl1.getBorderColor(), tl1.getBarBgColor(), tl1.getBarFontcolor(), tl1.getTextFontcolor(), tl1.getRandbreite());
     }

     /**
      * Integer.toHexString gives lowercase digits without padding, so values below 16 get a
      * leading zero: 5, 160, 255 becomes #05a0ff. Cancel returns null and changes nothing.
      */
     void cmdBalkenBg_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Balken-Hintergrund", txtBarBgColor.getBackground());
          if (ret != null) {
               color = ret;
               // Bar background and bar font fields both show the bar colours, so both take the
               // new background.
               txtBarBgColor.setBackground(color);
               txtBarFontcolor.setBackground(color);
               int red = color.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = color.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = color.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtBarBgColor.setText("#" + strRed + strGreen + strBlue);
               tl1.setBarBgColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               mH.updateTopicHeading();
               // Setting Benutzerdefiniert fires the item listener, but no preset matches that
               // entry, so the picked colour stays.
               cboVorlage.setSelectedItem("Benutzerdefiniert");
          }
          // repaint redraws the Layout preview that paint draws from the Color fields.
          repaint();
     }

     /**
      * Same conversion as cmdBalkenBg for the bar text colour; both bar fields show it as their
      * foreground.
      */
     void cmdBalkenText_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Balken-Schriftfarbe", txtBarFontcolor.getForeground());
          if (ret != null) {
               colorBT = ret;
               txtBarFontcolor.setForeground(colorBT);
               txtBarBgColor.setForeground(colorBT);
               int red = colorBT.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorBT.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorBT.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtBarFontcolor.setText("#" + strRed + strGreen + strBlue);
               tl1.setBarFontcolor("#" + strRed + strGreen + strBlue);
               setTheColors();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     /**
      * The text-field background is shown behind three fields: text-field, text font and border.
      */
     void cmdTextfeldBg_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Textfeld-Hintergrund", txtTextfieldBgcolor.getBackground());
          if (ret != null) {
               colorTF = ret;
               txtTextfieldBgcolor.setBackground(colorTF);
               txtTextFontcolor.setBackground(colorTF);
               txtBorderColor.setBackground(colorTF);
               int red = colorTF.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorTF.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorTF.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtTextfieldBgcolor.setText("#" + strRed + strGreen + strBlue);
               tl1.setTextfieldBgColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               mH.updateTopicText();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     /**
      * The dialog starts from the text-field field's foreground, which updateTextfieldColors keeps
      * equal to colorT.
      */
     void cmdText_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Textfeld-Schriftfarbe", txtTextfieldBgcolor.getForeground());
          if (ret != null) {
               colorT = ret;
               txtTextfieldBgcolor.setForeground(colorT);
               txtTextFontcolor.setForeground(colorT);
               int red = colorT.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorT.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorT.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtTextFontcolor.setText("#" + strRed + strGreen + strBlue);
               tl1.setTextFontcolor("#" + strRed + strGreen + strBlue);
               setTheColors();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     /**
      * The border colour shows as the border field's text colour; updateBrowser refreshes fields
      * and preview afterwards.
      */
     void cmdRand_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Randfarbe", txtBorderColor.getForeground());
          if (ret != null) {
               colorR = ret;
               txtBorderColor.setForeground(colorR);
               int red = colorR.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorR.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorR.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtBorderColor.setText("#" + strRed + strGreen + strBlue);
               tl1.setBorderColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               updateBrowser();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     /**
      * The navigation background goes into colorK, the field and hl1.
      */
     void cmdKopfBg_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Kopfhintergrund", txtNavBgColor.getBackground());
          if (ret != null) {
               colorK = ret;
               txtNavBgColor.setBackground(colorK);
               int red = colorK.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorK.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorK.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtNavBgColor.setText("#" + strRed + strGreen + strBlue);
               hl1.setNavBgColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

  /**
   * Lets the user pick a picture for the logo or a navigation graphic: mHID 1 sets the logo, 2 the
   * next, 3 the down and 4 the up graphic in mH, and tf shows the result. With an export the tag
   * gets a relative path, or ../images/ in a project after cP.copyFile; without one it gets an
   * absolute file URL. The heading and navigation are rebuilt at the end, even after Cancel.
   */
  void setLayoutGrafics(JTextField tf, int mHID) {
    int r = 0;
    JFileChooser jFileChooser3 = new JFileChooser(strCurrPicParent);
    jFileChooser3.setFileFilter(new PIXFilter());
    jFileChooser3.setDialogTitle("Grafikdatei wählen...");
    jFileChooser3.setAccessory(new ImagePreview(jFileChooser3));

    // r stays 0, YES_OPTION, once an export exists, so the relative-path branch runs without
    // asking; Cancel matches no case and goes straight to the rebuild.
    if(strCurrFileName2 == null) {
      r = JOptionPane.showConfirmDialog(this,
                                        "Wenn Sie relative Pfade benutzen wollen,\n" +
                                        "müssen Sie das aktuelle Dokument als HTML-Datei exportieren.\n" +
                                        "Jetzt exportieren?", "Daltarix",
                                        JOptionPane.YES_NO_CANCEL_OPTION);
    }
    switch(r) {
    case JOptionPane.YES_OPTION:

      if(saveHTML() == true) {
        if(jFileChooser3.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
          if(isProject == true) {
            if(this.cP != null) {
              cP.copyFile(jFileChooser3.getSelectedFile().getPath(),
                          jFileChooser3.getSelectedFile().getName());
            }
            else
              System.out.println("Fehler 2002 in setLayoutGrafics");
          }
          // The picture is loaded only to read its width and height for the tag.
          ImageIcon tmpIcon = new ImageIcon(jFileChooser3.getSelectedFile().
                                            getPath());
          String w = Integer.toString(tmpIcon.getIconWidth());
          String h = Integer.toString(tmpIcon.getIconHeight());
          String tagStart = "<img src=\"";
          // For a 120 by 40 picture logo.png in a project the tag reads <img
          // src="../images/logo.png" width="120" height="40" border="0">.
          String tagEnd = "\" width=\"" + w + "\" height=\"" + h +
              "\" border=\"0\">";
          // The picture's folder becomes the start folder of the next picture chooser.
          strCurrPicParent = jFileChooser3.getSelectedFile().getParent();
          String Pfadname = rp.makeRelPfad(fCurrFile,
                                           jFileChooser3.getSelectedFile().
                                           getAbsoluteFile());
          if(isProject == true) {
            Pfadname = tagStart + "../images/" +
                jFileChooser3.getSelectedFile().getName() + tagEnd;
          }
          else {
            Pfadname = tagStart + Pfadname + tagEnd;
          }
          tf.setText(Pfadname);
          if(mHID == 1)
            mH.setLogo(Pfadname);
          else if(mHID == 2)
            mH.setNextGrafik(Pfadname);
          else if(mHID == 3)
            mH.setDownGrafik(Pfadname);
          else if(mHID == 4)
            mH.setUpGrafik(Pfadname);
          repaint();
          // A new graphic counts as a change to be saved and exported.
          dirty = true;
          cmdSave.setEnabled(true);
          cmdWeb.setEnabled(true);
        }
        break;
      }
      // export not done: fall through and use an absolute URL instead
    case JOptionPane.NO_OPTION:

      // Reached on No, or on Yes when saveHTML failed or was cancelled.
      if(jFileChooser3.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
        String Pfadname = "";

        ImageIcon tmpIcon2 = new ImageIcon(jFileChooser3.getSelectedFile().
                                           getPath());
        String w = Integer.toString(tmpIcon2.getIconWidth());
        String h = Integer.toString(tmpIcon2.getIconHeight());

        String tagStart = "<img src=\"";
        // This tag has no border attribute, unlike the one with a relative path.
        String tagEnd = "\" width=\"" + w + "\" height=\"" + h + "\">";
        URL uPfadname;
        try {
          uPfadname = jFileChooser3.getSelectedFile().getAbsoluteFile().toURL();
          // tf gets the plain file URL, not the img tag that mH receives.
          tf.setText(uPfadname.toString());

          Pfadname = tagStart + uPfadname.toString() + tagEnd;
          if(mHID == 1) {
            mH.setLogo(Pfadname);
          }
          else if(mHID == 2)
            mH.setNextGrafik(Pfadname);
          else if(mHID == 3)
            mH.setDownGrafik(Pfadname);
          else if(mHID == 4)
            mH.setUpGrafik(Pfadname);
        }
        catch(MalformedURLException ev) {
          // A file that cannot become a URL leaves the field and mH as they were and shows a
          // message.
          statusBar.setText("Bild konnte nicht geladen werden!");
        }

        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
        repaint();
      }
      break;
    }
    // Headings and the navigation line built before take the new graphic.
    mH.updateTopicHeading();
    buildNav();
  }

  void cmdLogo_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtLogo, 1);
  }

  void cmdNextGrafik_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtNextGrafik, 2);
  }

  void cmdDownGrafik_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtDownGrafik, 3);
  }

  void cmdUpGrafik_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtUpGrafik, 4);
  }

  /**
   * Same conversion as the other colour buttons, for the page background kept in hl1 and colorSB.
   */
  void cmdSeitenBg_actionPerformed(ActionEvent e) {
    Color ret = JColorChooser.showDialog(this, "Seitenhintergrund",
                                         txtColBg.getBackground());
    if(ret != null) {

      colorSB = ret;
      txtColBg.setBackground(colorSB);
      int red = colorSB.getRed();
      String strRed = Integer.toHexString(red);
      if(red < 16) strRed = "0" + strRed;
      int green = colorSB.getGreen();
      String strGreen = Integer.toHexString(green);
      if(green < 16) strGreen = "0" + strGreen;
      int blue = colorSB.getBlue();
      String strBlue = Integer.toHexString(blue);
      if(blue < 16) strBlue = "0" + strBlue;
      txtColBg.setText("#" + strRed + "" + strGreen + "" + strBlue);
      hl1.setBgColor("#" + strRed + "" + strGreen + "" + strBlue);
      setTheColors();
      cboVorlage.setSelectedItem("Benutzerdefiniert");

      repaint();
    }
  }

  /**
   * Draws a small page preview on the Layout tab only. o is three quarters of the frame width, so
   * a 1200-pixel frame puts the 140 by 130 page box at x 930 to 1070 and y 270 to 400. colorSB
   * fills the page, colorK the navigation box, color the bars, colorTF and colorT the text boxes,
   * colorR their frames and colorBT the link samples.
   */
  public void paint(Graphics g) {
    // super.paint runs first, so the preview lies on top of the finished window.
    super.paint(g);
    int o = getWidth() / 4 * 3;
    int oo = 50;
    if(tabChoose.getSelectedIndex() == 3) {
      Color temp = new Color(255, 255, 204);
      Color temp2 = new Color(0, 0, 0);
      g.setColor(colorSB);
      g.fillRect(o + 30, oo + 220, 140, 130);
      g.setColor(temp);
      g.fillRect(o + 50, oo + 225, 20, 30);
      g.fillRect(o + 50, oo + 255, 20, 45);
      g.fillRect(o + 50, oo + 305, 20, 45);
      g.setColor(temp2);
      g.fillRect(o + 50, oo + 245, 100, 5);
      g.setColor(color);
      g.fillRect(o + 50, oo + 220, 100, 5);
      g.fillRect(o + 50, oo + 225, 10, 3);
      g.fillRect(o + 50, oo + 250, 100, 5);
      g.fillRect(o + 50, oo + 300, 100, 5);
      g.setColor(colorK);
      g.fillRect(o + 70, oo + 225, 80, 20);
      g.setColor(this.colorTF);
      g.fillRect(o + 70, oo + 255, 80, 45);
      g.fillRect(o + 70, oo + 305, 80, 45);
      g.setColor(this.colorT);
      // Sample text in the text colour, framed just below in the border colour.
      g.drawString("Textfarbe", o + 80, oo + 270);
      g.drawString("Textfarbe", o + 80, oo + 320);

      g.setColor(this.colorR);
      g.drawRect(o + 70, oo + 255, 80, 45);
      g.drawRect(o + 70, oo + 305, 80, 45);

      // Link samples in the bar text colour: once in f1 in the navigation box and twice in the
      // tiny f2 on the topic bars.
      g.setColor(colorBT);
      g.setFont(f1);
      g.drawString("Linkfarbe", o + 80, oo + 240);
      g.setColor(colorBT);
      g.setFont(f2);
      g.drawString("Linkfarbe", o + 55, oo + 254);
      g.drawString("Linkfarbe", o + 55, oo + 304);
    }
  }

  /**
   * Acts on the newly selected tab: Browser (1) and Quelle (2) show mH.buildHTMLforBrowser and
   * disable the editing tools, Text (0) takes focus and enables them, Layout (3) and Navigation
   * (4) disable them, and Hilfe (5) leaves them as they were.
   */
  void tabChoose_stateChanged(ChangeEvent e) {
    if(tabChoose.getSelectedIndex() == 1) {
      disableButtons();
      try {
        if(fCurrFile != null) {
          // This only warns. The result of the DEFAULT_OPTION dialog is ignored and the preview is
          // shown regardless.
          if(fCurrFile.lastModified() > lM) {
            // Unlike updateBrowser, this warning leaves lM as it is, so it returns on each visit
            // until the next export.
            JOptionPane.showConfirmDialog(this,
                                          "Die Datei " + fCurrFile + "\n" +
                                          "wurde von einem anderen Programm geändert!\n" +
                                          "Diese Änderungen werden nicht angezeigt!",
                                          "Warnung", JOptionPane.DEFAULT_OPTION);
          }
          // The edited page is shown with the exported file as its base, so pictures given
          // relative to that file are found.
          ediBrowser.getDocument().putProperty(Document.StreamDescriptionProperty, fCurrFile.toURL());
        }
        // Any error, a failing toURL included, is printed as Fehler 1003 and setText may not run.
        String text = mH.buildHTMLforBrowser();
        ediBrowser.setText(text);
      }
      catch(Exception ev) {
        System.out.println("Fehler 1003 in tabChoose_stateChanged: " +
                           ev.getMessage());
      }
    }
    if(tabChoose.getSelectedIndex() == 2) {
      // The source tab gets the same generated text, read-only.
      String text = mH.buildHTMLforBrowser();
      ediSourceCode.setEditable(false);
      ediSourceCode.setText(text);
      disableButtons();
    }
    if (tabChoose.getSelectedIndex() == 0){
        // Back on the Text tab the text area takes focus and the tools return.
        txtTopicText.requestFocus();
        enableButtons();
    }

    if(tabChoose.getSelectedIndex() == 3) {
      disableButtons();
    }
    if(tabChoose.getSelectedIndex() == 4) {
      disableButtons();
    }
    // repaint draws or removes the Layout preview, which depends on the selected tab.
    repaint();
  }

  /**
   * Switches on the toolbar buttons and menus that write into txtTopicText, plus the menus Tags,
   * Tabelle, Bearbeiten, Formular and Einfügen; cmdSave, cmdWeb and cmdOpen are not touched.
   */
  void enableButtons()
  {
      cmdAnker.setEnabled(true);
      cmdInsCol.setEnabled(true);
      cmdCopy.setEnabled(true);
      cmdCut.setEnabled(true);
      cmdPaste.setEnabled(true);
      cmdB.setEnabled(true);
      cmdTr.setEnabled(true);
      cmdTd.setEnabled(true);
      cmdTable.setEnabled(true);
      cmdI.setEnabled(true);
      cmdPic.setEnabled(true);
      cmdOlist.setEnabled(true);
      cmdUlist.setEnabled(true);
      cmdLi.setEnabled(true);
      cmdForm.setEnabled(true);
      cmdBr.setEnabled(true);
      cmdOl.setEnabled(true);
      cmdRedo.setEnabled(true);
      cmdUl.setEnabled(true);
      cmdUndo.setEnabled(true);
      jMenu3.setEnabled(true);
      jMenu4.setEnabled(true);
      mnuBearbeiten.setEnabled(true);
      jMenu9.setEnabled(true);
      jMenu2.setEnabled(true);
  }

  /**
   * The exact counterpart of enableButtons, run while the Browser, Quelle, Layout or Navigation
   * tab is shown.
   */
  void disableButtons()
  {
      cmdAnker.setEnabled(false);
      cmdInsCol.setEnabled(false);
      cmdCopy.setEnabled(false);
      cmdCut.setEnabled(false);
      cmdPaste.setEnabled(false);
      cmdB.setEnabled(false);
      cmdTr.setEnabled(false);
      cmdTd.setEnabled(false);
      cmdTable.setEnabled(false);
      cmdI.setEnabled(false);
      cmdPic.setEnabled(false);
      cmdOlist.setEnabled(false);
      cmdUlist.setEnabled(false);
      cmdLi.setEnabled(false);
      cmdForm.setEnabled(false);
      cmdBr.setEnabled(false);
      cmdOl.setEnabled(false);
      cmdRedo.setEnabled(false);
      cmdUl.setEnabled(false);
      cmdUndo.setEnabled(false);
      jMenu3.setEnabled(false);
      jMenu4.setEnabled(false);
      mnuBearbeiten.setEnabled(false);
      jMenu9.setEnabled(false);
      jMenu2.setEnabled(false);
  }

    /**
     * Applies a named colour preset: each branch writes the hex strings to tl1 and hl1, sets the
     * matching Color fields used by paint and the fields, and calls updateBrowser, which passes
     * everything to mH and refreshes the Layout fields. Hilfe sets a 5% margin, all others 20%;
     * pictures and texts stay untouched.
     */
    void cboVorlage_itemStateChanged(ItemEvent e) {
        if ("Hilfe".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("5%");
            hl1.setBgColor("#ffffff");
            colorSB=new Color(0xffffff);
            hl1.setNavBgColor("#cccccc");
            colorK=new Color(0xcccccc);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#000000");
            colorT=new Color(0x000000);
            tl1.setTextfieldBgColor("#ffffff");
            colorTF=new Color(0xffffff);
            tl1.setBarBgColor("#506b91");
            color=new Color(0x506b91);
            tl1.setBorderColor("#666666");
            colorR=new Color(0x666666);
            updateBrowser();
        }
        if ("Deutsch".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#e2e9da");
            colorSB=new Color(0xe2e9da);
            hl1.setNavBgColor("#cccc00");
            colorK = new Color(0xcccc00);
            tl1.setBarFontcolor("#990033");
            colorBT=new Color(0x990033);
            tl1.setTextFontcolor("#003333");
            colorT = new Color( 0x003333);
            tl1.setTextfieldBgColor("#f4eee8");
            colorTF= new Color( 0xf4eee8);
            tl1.setBarBgColor("#bab4b2");
            color = new Color(0xbab4b2);
            tl1.setBorderColor("#849499");
            colorR = new Color(0x849499);

            updateBrowser();
        }
        if ("Berufskunde".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#cc0066");
            colorK = new Color(0xcc0066);
            tl1.setBarFontcolor("#dad6bc");
            colorBT=new Color(0xdad6bc);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#aea99f");
            colorTF= new Color( 0xaea99f);
            tl1.setBarBgColor("#660033");
            color = new Color(0x660033);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Biologie".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#e2e9da");
            colorSB=new Color(0xe2e9da);
            hl1.setNavBgColor("#00aa66");
            colorK = new Color(0x00aa66);
            tl1.setBarFontcolor("#fae6c8");
            colorBT=new Color(0xfae6c8);
            tl1.setTextFontcolor("#003333");
            colorT = new Color( 0x003333);
            tl1.setTextfieldBgColor("#fae6c8");
            colorTF= new Color(0xfae6c8);
            tl1.setBarBgColor("#ff3300");
            color = new Color( 0xff3300);
            tl1.setBorderColor("#003333");
            colorR = new Color(0x003333);

            updateBrowser();
        }
        if ("Chemie".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#bbcccc");
            colorSB=new Color(0xbbcccc);
            hl1.setNavBgColor("#003366");
            colorK = new Color(0x003366);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#000066");
            colorT = new Color( 0x000066);
            tl1.setTextfieldBgColor("#eeffff");
            colorTF= new Color(0xeeffff);
            tl1.setBarBgColor("#ff6633");
            color = new Color( 0xff6633);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Musik".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#5b9b9b");
            colorK = new Color(0x5b9b9b);
            tl1.setBarFontcolor("#ffbc59");
            colorBT=new Color(0xffbc59);
            tl1.setTextFontcolor("#990033");
            colorT = new Color( 0x990033);
            tl1.setTextfieldBgColor("#efeede");
            colorTF= new Color(0xefeede);
            tl1.setBarBgColor("#5a7080");
            color = new Color( 0x5a7080);
            tl1.setBorderColor("#990033");
            colorR = new Color(0x990033);

            updateBrowser();
        }
        if ("Kunst".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#c9c9ad");
            colorSB=new Color(0xc9c9ad);
            hl1.setNavBgColor("#ff9999");
            colorK = new Color(0xff9999);
            tl1.setBarFontcolor("#ffff00");
            colorBT=new Color(0xffff00);
            tl1.setTextFontcolor("#990033");
            colorT = new Color( 0x990033);
            tl1.setTextfieldBgColor("#ccffcc");
            colorTF= new Color(0xccffcc);
            tl1.setBarBgColor("#0099cc");
            color = new Color( 0x0099cc);
            tl1.setBorderColor("#990033");
            colorR = new Color(0x990033);

            updateBrowser();
        }
        if ("Geschichte".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#66cccc");
            colorK = new Color(0x66cccc);
            tl1.setBarFontcolor("#000000");
            colorBT=new Color(0x000000);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#fff8dc");
            colorTF= new Color(0xfff8dc);
            tl1.setBarBgColor("#deb887");
            color = new Color( 0xdeb887);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Erdkunde".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            // This early setTheColors passes a half-updated set; updateBrowser at the end of the
            // branch passes the complete one.
            setTheColors();
            hl1.setNavBgColor("#cc6600");
            colorK = new Color(0xcc6600);
            tl1.setBarFontcolor("#000000");
            colorBT=new Color(0x000000);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#fff8dc");
            colorTF= new Color(0xfff8dc);
            tl1.setBarBgColor("#deb887");
            color = new Color( 0xdeb887);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Swamp".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#342a21");
            colorK = new Color(0x342a21);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#342a21");
            colorT = new Color( 0x342a21);
            tl1.setTextfieldBgColor("#feffe0");
            colorTF= new Color(0xfeffe0);
            tl1.setBarBgColor("#b5935f");
            color = new Color( 0xb5935f);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Deep Sea".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#c3d8da");
            colorSB=new Color(0xc3d8da);
            hl1.setNavBgColor("#606782");
            colorK = new Color(0x606782);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#10a8c9");
            colorT = new Color( 0x10a8c9);
            tl1.setTextfieldBgColor("#e7eff4");
            colorTF= new Color(0xe7eff4);
            tl1.setBarBgColor("#8eabaf");
            color = new Color( 0x8eabaf);
            tl1.setBorderColor("#5d556b");
            colorR = new Color(0x5d556b);

            updateBrowser();
        }
        if ("Lemon Tree".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#bbbba3");
            colorSB=new Color(0xbbbba3);
            hl1.setNavBgColor("#bcbf7f");
            colorK = new Color(0xbcbf7f);
            tl1.setBarFontcolor("#4c4600");
            colorBT=new Color(0x4c4600);
            tl1.setTextFontcolor("#fffa00");
            colorT = new Color( 0xfffa00);
            tl1.setTextfieldBgColor("#222311");
            colorTF= new Color(0x222311);
            tl1.setBarBgColor("#fbf3a0");
            color = new Color( 0xfbf3a0);
            tl1.setBorderColor("#bcbf7f");
            colorR = new Color(0xbcbf7f);

            updateBrowser();
        }
        if ("Zebra".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#ffffff");
            colorSB=new Color(0xffffff);
            hl1.setNavBgColor("#ffffff");
            colorK = new Color(0xffffff);
            tl1.setBarFontcolor("#000000");
            colorBT=new Color(0x000000);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#ffffff");
            colorTF= new Color(0xffffff);
            tl1.setBarBgColor("#cccccc");
            color = new Color( 0xcccccc);
            tl1.setBorderColor("#cccccc");
            colorR = new Color(0xcccccc);

            updateBrowser();
        }
        if ("Fire".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#aaaaaa");
            colorSB=new Color(0xaaaaaa);
            hl1.setNavBgColor("#000000");
            colorK = new Color(0x000000);
            tl1.setBarFontcolor("#ffffcc");
            colorBT=new Color(0xffffcc);
            tl1.setTextFontcolor("#ff0000");
            colorT = new Color( 0xff0000);
            tl1.setTextfieldBgColor("#000000");
            colorTF= new Color(0x000000);
            tl1.setBarBgColor("#ff9933");
            color = new Color( 0xff9933);
            tl1.setBorderColor("#990033");
            colorR = new Color(0x990033);

            updateBrowser();
        }


        if ("Sophias Dream".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#ff6666");
            colorSB=new Color(0xff6666);
            hl1.setNavBgColor("#85b1e8");
            colorK = new Color(0x85b1e8);
            tl1.setBarFontcolor("#330033");
            colorBT=new Color(0x330033);
            tl1.setTextFontcolor("#000066");
            colorT = new Color( 0x000066);
            tl1.setTextfieldBgColor("#85b1e8");
            colorTF= new Color(0x85b1e8);
            tl1.setBarBgColor("#ff6666");
            color = new Color( 0xff6666);
            tl1.setBorderColor("#000066");
            colorR = new Color(0x000066);

            updateBrowser();
        }


    }

  /**
   * Copies the strings from tl1 and hl1 into the eight Layout fields, so the fields show a preset
   * after cboVorlage_itemStateChanged.
   */
  void updateTextfields() {
  txtBarBgColor.setText(tl1.getBarBgColor());
  txtBarFontcolor.setText(tl1.getBarFontcolor());
  txtBorderColor.setText(tl1.getBorderColor());
  txtTextfieldBgcolor.setText(tl1.getTextfieldBgColor());
  txtTextFontcolor.setText(tl1.getTextFontcolor());
  txtRandbreite.setText(tl1.getRandbreite());
  txtNavBgColor.setText(hl1.getNavBgColor());
  txtColBg.setText(hl1.getBgColor());

  }

  /**
   * Paints each Layout field in the colour it edits: bar fields take the bar background and bar
   * text colour, text fields the text-field background and text colour, and the border field shows
   * the border colour as text on the text-field background.
   */
  void updateTextfieldColors() {

  txtBarBgColor.setBackground(color);
  txtBarFontcolor.setBackground(color);
  txtBarFontcolor.setForeground(colorBT);
  txtBarBgColor.setForeground(colorBT);
  txtNavBgColor.setBackground(colorK);
  txtBorderColor.setForeground(colorR);
  txtTextfieldBgcolor.setForeground(colorT);
  txtTextFontcolor.setForeground(colorT);
  txtTextfieldBgcolor.setBackground(colorTF);
  txtTextFontcolor.setBackground(colorTF);
  txtBorderColor.setBackground(colorTF);
  txtColBg.setBackground(colorSB);

  }

    /**
     * Switches the look and feel by class name and refreshes the frame's component tree; any
     * failure is printed and the current look stays. The menu items call the capitalised
     * MnuWindows variants further down, which do the same.
     */
    void mnuWindows_actionPerformed(ActionEvent event) {
        try {
            plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
            UIManager.setLookAndFeel(plaf);
            SwingUtilities.updateComponentTreeUI(this);
        } catch (UnsupportedLookAndFeelException e) {
            System.err.println(e.toString());
        } catch (ClassNotFoundException e) {
            System.err.println(e.toString());
        } catch (InstantiationException e) {
            System.err.println(e.toString());
        }
        catch (IllegalAccessException e) {
            System.err.println(e.toString());
        }
    }

    /**
     * Same steps with the Metal class name.
     */
    void mnuMetal_actionPerformed(ActionEvent event) {
        try {
            plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
            UIManager.setLookAndFeel(plaf);
            SwingUtilities.updateComponentTreeUI(this);
        } catch (UnsupportedLookAndFeelException e) {
            System.err.println(e.toString());
        } catch (ClassNotFoundException e) {
            System.err.println(e.toString());
        } catch (InstantiationException e) {
            System.err.println(e.toString());
        }
        catch (IllegalAccessException e) {
            System.err.println(e.toString());
        }
    }

    /**
     * Same steps with the Motif class name.
     */
    void mnuMotif_actionPerformed(ActionEvent event) {
        try {
            plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
            UIManager.setLookAndFeel(plaf);
            SwingUtilities.updateComponentTreeUI(this);
        } catch (UnsupportedLookAndFeelException e) {
            System.err.println(e.toString());
        } catch (ClassNotFoundException e) {
            System.err.println(e.toString());
        } catch (InstantiationException e) {
            System.err.println(e.toString());
        }
        catch (IllegalAccessException e) {
            System.err.println(e.toString());
        }
    }

    /**
     * A text not yet snapshotted, e.g. after cmdUp showed another topic, is first written as the
     * newest snapshot, so undo returns to the state before it. Example: snapshots 0 to 2 with b =
     * 2 and a changed text: makeUndo writes lxm3.tmp and sets b to 3, and undo loads lxm2.tmp.
     */
    void mnuUndo_actionPerformed(ActionEvent e) {
     makeUndo();
     undo();
  }

  void mnuAll_actionPerformed(ActionEvent e) {
    txtTopicText.selectAll();
  }

  void mnuChatop_actionPerformed(ActionEvent e) {
    chatop();
  }

  /**
   * Removes the selection; with nothing selected start and end are equal and nothing changes.
   */
  void mnuDelete_actionPerformed(ActionEvent e) {
    int AnfPos = txtTopicText.getSelectionStart();
    int EndPos = txtTopicText.getSelectionEnd();
    txtTopicText.replaceRange("", AnfPos, EndPos);
  }

  void mnuPaste_actionPerformed(ActionEvent e) {
    txtTopicText.paste();
  }

  void mnuCopy_actionPerformed(ActionEvent e) {
    txtTopicText.copy();
  }

  void mnuCut_actionPerformed(ActionEvent e) {
    txtTopicText.cut();
  }

  /**
   * Look-and-feel handlers wired to the menu: each sets plaf, installs the look by class name and
   * updates this frame's component tree; components created later take the new look on creation.
   */
  void MnuWindows_actionPerformed(ActionEvent event) {
    try {
      plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
      UIManager.setLookAndFeel(plaf);
      SwingUtilities.updateComponentTreeUI(this);
    }
    catch (javax.swing.UnsupportedLookAndFeelException e) {
      System.err.println(e.toString());
    }
    catch (ClassNotFoundException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.InstantiationException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.IllegalAccessException e) {
      System.err.println(e.toString());
    }
  }

  void MnuMetal_actionPerformed(ActionEvent event) {
    try {
      plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
      UIManager.setLookAndFeel(plaf);
      SwingUtilities.updateComponentTreeUI(this);
    }
    catch (javax.swing.UnsupportedLookAndFeelException e) {
      System.err.println(e.toString());
    }
    catch (ClassNotFoundException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.InstantiationException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.IllegalAccessException e) {
      System.err.println(e.toString());
    }
  }

  void MnuMotif_actionPerformed(ActionEvent event) {
    try {
      plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
      UIManager.setLookAndFeel(plaf);
      SwingUtilities.updateComponentTreeUI(this);
    }
    catch (javax.swing.UnsupportedLookAndFeelException e) {
      System.err.println(e.toString());
    }
    catch (ClassNotFoundException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.InstantiationException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.IllegalAccessException e) {
      System.err.println(e.toString());
    }
  }

  /**
   * Toggles the file toolbar jToolBar; the HTML and Allgemein items toggle jToolBar2 and jToolForm
   * the same way.
   */
  void mnuSymDatei_actionPerformed(ActionEvent e) {
    if (jToolBar.isVisible()) {
      jToolBar.setVisible(false);
    }
    else {
      jToolBar.setVisible(true);
    }
  }

  void mnuSymHTML_actionPerformed(ActionEvent e) {
    if (jToolBar2.isVisible()) {
      jToolBar2.setVisible(false);
    }
    else {
      jToolBar2.setVisible(true);
    }
  }

  void mnuTagB_actionPerformed(ActionEvent e) {
    WriteSel("<b>", "</b>", 3);
  }

  void WriteQuot(String Begin, String End) {
    String Sel = "";
    int iA = txtTopicText.getSelectionStart();
    int iE = txtTopicText.getSelectionEnd();
    if (txtTopicText.getSelectedText() != null) {
      Sel = txtTopicText.getSelectedText();
      if (Sel.equalsIgnoreCase("\"")) {
        txtTopicText.replaceRange(Begin, iA, iE);
        txtTopicText.requestFocus();
      }
      else {
        txtTopicText.replaceRange(Begin + Sel + End, iA, iE);
        txtTopicText.requestFocus();
      }
    }
    else {
      WriteTag(Begin, 6);
    }
  }

  void WriteSel(String AnfTag, String EndTag, int offSet) {
    String Sel = "";
    int AktPos = txtTopicText.getCaretPosition();
    if (txtTopicText.getSelectedText() != null) {
      Sel = txtTopicText.getSelectedText();
      int AnfPos = txtTopicText.getSelectionStart();
      int EndPos = txtTopicText.getSelectionEnd();
      txtTopicText.replaceRange(AnfTag + Sel + EndTag, AnfPos, EndPos);
    }
    else {
      Sel = "";
      int AnfPos = txtTopicText.getSelectionStart();
      int EndPos = txtTopicText.getSelectionEnd();
      txtTopicText.replaceRange(AnfTag + Sel + EndTag, AnfPos, EndPos);
      txtTopicText.setCaretPosition(AktPos + offSet);
      txtTopicText.requestFocus();
    }
  }

  void cmdB_actionPerformed(ActionEvent e) {
    WriteSel("<b>", "</b>", 3);
  }

  void chatop() {
    String souN = "";
    String tarN = "";
    String Topicbuffer = "";
    String Topicbuffer2 = "";
    String Headingbuffer = "";
    String Headingbuffer2 = "";
    int souNr = 0;
    int tarNr = 0;
    topicChange_dialog dlgTC = new topicChange_dialog(this, schlepper);
    Dimension sS = Toolkit.getDefaultToolkit().getScreenSize();
    //Calculate the frame location
    Dimension dS = dlgTC.getPreferredSize();
    Dimension fS = this.getSize();
    Point loc = this.getLocation();
    dlgTC.setLocation( (fS.width - dS.width) / 2 + loc.x,
                      (fS.height - dS.height) / 2 + loc.y);

    //Show dialog
    dlgTC.setModal(true);
    dlgTC.setSize(sS.width / 3, sS.height / 5);
    dlgTC.validate();
    dlgTC.setVisible(true);

    // Anfang vertauschen
    souN = dlgTC.getSourcenumber();
    tarN = dlgTC.getTargetnumber();
    if ( (souN.equalsIgnoreCase("wählen")) ||
        (tarN.equalsIgnoreCase("wählen"))) {
      return;
    }
    souNr = Integer.parseInt(souN);
    tarNr = Integer.parseInt(tarN);
    // Daten in temp speichern
    Topicbuffer = strTopictext[souNr - 1];
    Headingbuffer = strTopicheading[souNr - 1];

    // Thema schreiben nach beide
    if (!tarN.equalsIgnoreCase("wählen")) {
      Topicbuffer2 = strTopictext[tarNr - 1];
      Headingbuffer2 = strTopicheading[tarNr - 1];
    }
    strTopictext[tarNr - 1] = Topicbuffer;
    mH.setTopicText(strTopictext[tarNr - 1], tarNr - 1);
    mNT.setTopictext(strTopictext[tarNr - 1], tarNr - 1);
    mRT.setTopictext(strTopictext[tarNr - 1], tarNr - 1);
    mT.setTopictext(strTopictext[tarNr - 1], tarNr - 1);
    strTopicheading[tarNr - 1] = Headingbuffer;
    mH.setTopicHeading(strTopicheading[tarNr - 1], tarNr - 1);
    mNT.setTopicheading(strTopicheading[tarNr - 1], tarNr - 1);
    mRT.setTopicheading(strTopicheading[tarNr - 1], tarNr - 1);
    mT.setTopicheading(strTopicheading[tarNr - 1], tarNr - 1);
    if (aktF == tarNr) {
      txtTopicText.setText(strTopictext[tarNr - 1]);
      txtTopicHeading.setText(strTopicheading[tarNr - 1]);
    }
    strTopictext[souNr - 1] = Topicbuffer2;
    mH.setTopicText(strTopictext[souNr - 1], souNr - 1);
    mNT.setTopictext(strTopictext[souNr - 1], souNr - 1);
    mRT.setTopictext(strTopictext[souNr - 1], souNr - 1);
    mT.setTopictext(strTopictext[souNr - 1], souNr - 1);
    strTopicheading[souNr - 1] = Headingbuffer2;
    mH.setTopicHeading(strTopicheading[souNr - 1], souNr - 1);
    mNT.setTopicheading(strTopicheading[souNr - 1], souNr - 1);
    mRT.setTopicheading(strTopicheading[souNr - 1], souNr - 1);
    mT.setTopicheading(strTopicheading[souNr - 1], souNr - 1);
    if (aktF == souNr) {
      txtTopicText.setText(strTopictext[souNr - 1]);
      txtTopicHeading.setText(strTopicheading[souNr - 1]);
    }
  }

  void WriteAnker(JTextArea JTA) {
    int r = 0;
    JFileChooser jFileChooser3 = new JFileChooser(strCurrHtmlParent);
    jFileChooser3.setFileFilter(new HTMLFilter());
    jFileChooser3.setDialogTitle("Datei wählen...");
    if (strCurrFileName2 == null) {
      r = JOptionPane.showConfirmDialog(this,
          "Wenn Sie relative Pfade benutzen wollen," +
          "\nmüssen Sie das aktuelle Dokument als HTML-Datei exportieren." +
          "\nJetzt exportieren?", "Daltarix", JOptionPane.YES_NO_CANCEL_OPTION);
    }
    // r stays 0, which is YES_OPTION, when a file name already exists, so the anchor dialog opens
    // without asking. Cancel matches no case and does nothing. If saveHTML returns false, the Yes
    // case has no break and falls into the No case.
    switch (r) {
      case JOptionPane.YES_OPTION:
        if (saveHTML()) {
          frmMain_anchordialog dlgA = new frmMain_anchordialog(this, strCurrHtmlParent);
          Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
          //Calculate the frame location
          Dimension dlgSize = dlgA.getPreferredSize();
          Dimension frmSize = this.getSize();
          Point loc = this.getLocation();
          dlgA.setLocation(
              (frmSize.width - dlgSize.width) / 2 + loc.x,
              (frmSize.height - dlgSize.height) / 2 + loc.y);
          dlgA.setModal(true);
          dlgA.setSize(screenSize.width / 2, screenSize.height / 4);
          dlgA.validate();
          dlgA.setCurrHTML(fCurrFile);
          String Auswahl = txtTopicText.getSelectedText();
          if (Auswahl != null) {
            dlgA.setDiscription(txtTopicText.getSelectedText(), txtTopicText.getSelectionStart(),
                                txtTopicText.getSelectionEnd());
            txtTopicText.replaceRange("", txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
          }
          dlgA.setVisible(true);
          String Pfadname = dlgA.getAnchor();
          // Abbrechen gives no link, and the selected text goes back in its place.
          if (Pfadname.equals("") && Auswahl != null)
            txtTopicText.insert(Auswahl, txtTopicText.getCaretPosition());
          StringBuffer Tekst = new StringBuffer(Pfadname);
          if (JTA.equals(txtNavPfad)) {
            // Characters 3 to 7 follow the leading "<a " of the anchor. The class attribute is
            // added only if none is there; an empty link (Abbrechen) stays empty.
            if (Tekst.length() > 0 && !Tekst.substring(3, 8).equalsIgnoreCase("class"))
              Tekst.insert(3, "class=\"topicbar\" ");
          }
          dlgA.dispose();
          int AktPos = JTA.getCaretPosition();
          JTA.insert(Tekst.toString(), AktPos);
          JTA.setCaretPosition(AktPos + Tekst.length());
          JTA.requestFocus();
          this.repaint();
          break;
        }
      case JOptionPane.NO_OPTION:
        if (jFileChooser3.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
          return;
        }
        String Pfadname = "";
        String tagStart = "<a href=\"";
        String tagEnd = "\"></a>";
        try {
          URL uPfadname = jFileChooser3.getSelectedFile().getAbsoluteFile().toURL();
          Pfadname = tagStart + uPfadname.toString() + tagEnd;
        }
        catch (MalformedURLException e) {
          System.out.println("Fehler 1004 in WriteAnker: " + e.getMessage());
        }
        int AktPos = JTA.getCaretPosition();
        JTA.insert(Pfadname, AktPos);
        JTA.setCaretPosition(AktPos + Pfadname.length() - 4);
        this.repaint();
    }
  }

  /**
   * Snapshots live in files lxm<n>.tmp. z is the next free number and b the snapshot currently
   * shown. Older redo snapshots are deleted first, so a new edit drops the redo branch. A text
   * that equals snapshot b needs no new snapshot.
   */
  void makeUndo() {
    if (txtTopicText.getText().equals(strUndo)) {
      return;
    }
    try {
      deleteSurplus();
      String tekst;
      File file = new File("lxm" + z + ".tmp");
      // Undo needs an older snapshot to go back to, and after a new one there is nothing to redo.
      mnuUndo.setEnabled(z > 0);
      cmdUndo.setEnabled(true);
      mnuRedo.setEnabled(false);
      b = z;
      FileWriter out = new FileWriter(file);
      tekst = txtTopicText.getText();
      out.write(tekst);
      out.close();
      strUndo = tekst;
      z++;
      file.deleteOnExit();
    }
    catch (IOException e) {
      statusBar.setText("Fehler beim Speichern von undo");
    }

  }

  void undo() {
    b--;
    mnuRedo.setEnabled(true);
    cmdRedo.setEnabled(true);
    if (b == 0) {
      mnuUndo.setEnabled(false);
      cmdUndo.setEnabled(false);
    }
    try {
      File file = new File("lxm" + b + ".tmp");
      int size = (int) file.length();
      int chars_read = 0;
      FileReader in = new FileReader(file);
      char data[] = new char[size];
      while (in.ready()) {
        chars_read += in.read(data, chars_read, size - chars_read);
      }
      in.close();
      txtTopicText.setText(new String(data, 0, chars_read));
      strUndo = txtTopicText.getText();
    }
    catch (IOException e) {
      statusBar.setText("Fehler beim Öffnen der Datei ");
    }
  }

  void redo() {
    b++;
    mnuUndo.setEnabled(true);
    cmdUndo.setEnabled(true);

    if (b == z - 1) {
      mnuRedo.setEnabled(false);
      cmdRedo.setEnabled(false);
    }
    try {

      File file = new File("lxm" + b + ".tmp");
      int size = (int) file.length();
      int chars_read = 0;
      FileReader in = new FileReader(file);
      char data[] = new char[size];
      while (in.ready()) {
        chars_read += in.read(data, chars_read, size - chars_read);
      }
      in.close();
      txtTopicText.setText(new String(data, 0, chars_read));
      strUndo = txtTopicText.getText();
    }
    catch (IOException e) {
      statusBar.setText("Fehler beim Öffnen der Datei ");
    }
  }

  void txtTopicText_keyReleased(KeyEvent e) {
    // Each key that changed the text leaves a snapshot for Bearbeiten > Rückgängig.
    makeUndo();
    int i = e.getKeyCode();
    // The stored copy is trimmed and keeps its line breaks; as in txtTopicText_focusLost, only the
    // copies sent to the generators have them turned into spaces.
    String strText = txtTopicText.getText().trim();
    strTopictext[aktF - 1] = strText;
    mH.setTopicText(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
    mNT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
    mRT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
    mT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
    updateStatus();
    if (i == KeyEvent.VK_F3) {
      Pos = txtTopicText.getText().indexOf(Findvalue, Pos);
      if (Pos == -1) {
        JOptionPane.showMessageDialog(
            this, "Das Ende des Textes wurde erreicht.\n Keine weiteren Treffer!",
            "Suche...", JOptionPane.PLAIN_MESSAGE);
      }
      else {
        txtTopicText.select(Pos, Pos + Findvalue.length());
        Pos += Findvalue.length();
      }
    }
  }

  void deleteSurplus() {
//  Undo-Dateien oberhalb von b werden gelöscht
    File file;
    if (b < z - 1) {
      for (int i = b + 1; i < z; i++) {
        file = new File("lxm" + i + ".tmp");
        file.delete();
      }
      z = b + 1;
    }
  }

  void mnuRedo_actionPerformed(ActionEvent e) {
    redo();
  }

  void cmdUndo_actionPerformed(ActionEvent e) {
    undo();
  }

  void cmdRedo_actionPerformed(ActionEvent e) {
    redo();
  }



  void mnuInsertPic_actionPerformed(ActionEvent e) {
    insertPic();
  }

  void mnuInsCol_actionPerformed(ActionEvent e) {
    insertHexCol();
  }

  void mnuImpTable_actionPerformed(ActionEvent e) {
    Vector v = new Vector();
    JFileChooser jFileChooser5 = new JFileChooser();
    jFileChooser5.setFileFilter(new TXTFilter());
    int nu = jFileChooser5.showOpenDialog(this);
    if (nu == JFileChooser.APPROVE_OPTION) {
      strCurrFileName4 = jFileChooser5.getSelectedFile().getPath();
      v = leseTabelle(strCurrFileName4);
      if (v.toString() != null) {
        frmMain_tabledialog dlgA = new frmMain_tabledialog(this);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        //Calculate the frame location
        Dimension dlgSize = dlgA.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        dlgA.setLocation(
            (frmSize.width - dlgSize.width) / 2 + loc.x,
            (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlgA.setModal(true);
        dlgA.setSize(screenSize.width / 2, screenSize.height / 3);
        dlgA.validate();
        dlgA.setVisible(true);
        String strDel2 = "\t";
        String strSel2 = "<table>\n";
        String strSel3 = "";
        if (!dlgA.getAttrib().equalsIgnoreCase("")) {
          strSel2 = "<table" + dlgA.getAttrib() + ">\n";
        }
        // One table row per line of the file, commas in the cells kept.
        for (int iR = 0; iR < v.size(); iR++) {
          strSel2 = strSel2 + "<tr>\n<td>" + v.elementAt(iR) + "</td>\n</tr>\n";
        }
        strSel2 = strSel2 + "</table>";
        // jetzt müssen die Spalten gemacht werden
        StringTokenizer st2 = new StringTokenizer(strSel2, strDel2);
        int iT = st2.countTokens();
        for (int iC = 1; iC < iT; iC++) {
          strSel3 = strSel3 + st2.nextToken() + "</td>" + "<td>";
        }
        strSel3 = strSel3 + st2.nextToken();
        txtTopicText.replaceRange(strSel3, txtTopicText.getSelectionStart(),
                                  txtTopicText.getSelectionEnd());
      }
    }
  }

  void mnuExportHTML_actionPerformed(ActionEvent e) {
    saveHTML();
  }

  void mnuSaveAs_actionPerformed(ActionEvent e) {
    saveAsFile();
  }

  void mnuMath_actionPerformed(ActionEvent e) {

  }

  void mnuSonder_actionPerformed(ActionEvent e) {

  }

  void mnuGroesser_actionPerformed(ActionEvent e) {
    WriteTag("&gt;", 4);
  }

  void mnuKleiner_actionPerformed(ActionEvent e) {
    WriteTag("&lt;", 4);
  }

  void mnuExp1_actionPerformed(ActionEvent e) {
    WriteTag("&sup1;", 6);
  }

  void mnuExp2_actionPerformed(ActionEvent e) {
    WriteTag("&sup2;", 6);
  }

  void mnuExp3_actionPerformed(ActionEvent e) {
    WriteTag("&sup3;", 6);
  }

  void mnuDeg_actionPerformed(ActionEvent e) {
    WriteTag("&deg;", 5);
  }

    void mnuGeteilt_actionPerformed(ActionEvent e) {
        WriteTag("&divide;", 8);
    }

    void mnuMal_actionPerformed(ActionEvent e) {
        WriteTag("&times;", 7);
    }

    void mnuCopyright_actionPerformed(ActionEvent e) {
        WriteTag("&copy;", 6);
    }

    void mnuParagraph_actionPerformed(ActionEvent e) {
        WriteTag("&sect;", 6);
    }

    void mnuquotal_actionPerformed(ActionEvent e) {
        WriteQuot("&laquo;", "&raquo;");
    }

    void mnuquotar_actionPerformed(ActionEvent e) {
        WriteTag("&raquo;", 7);
    }

    void mnuquotl_actionPerformed(ActionEvent e) {
        WriteTag("&para;", 6);
    }

    void mnuquot_actionPerformed(ActionEvent e) {
        WriteQuot("&quot;", "&quot;");
    }

    void mnuCurrency_actionPerformed(ActionEvent e) {
    }

    void mnuDollar_actionPerformed(ActionEvent e) {
        WriteTag("$", 1);
    }

    void mnuPound_actionPerformed(ActionEvent e) {
        WriteTag("&pound;", 7);
    }

    void mnuYen_actionPerformed(ActionEvent e) {
        WriteTag("&yen;", 5);
    }

    void mnuGatter_actionPerformed(ActionEvent e) {
        WriteTag("&#35;", 5);
    }

    void mnuProzent_actionPerformed(ActionEvent e) {
        WriteTag("&#37;", 5);
    }

    void mnuAmper_actionPerformed(ActionEvent e) {
        WriteTag("&#38;", 5);
    }

    void mnuApostroph_actionPerformed(ActionEvent e) {
        WriteTag("&#39;", 5);
    }

    void mnuDach_actionPerformed(ActionEvent e) {
        WriteTag("&#94;", 5);
    }

    void mnuTilde_actionPerformed(ActionEvent e) {
        WriteTag("&#126;", 6);
    }

    void mnuCent_actionPerformed(ActionEvent e) {
        WriteTag("&cent;", 6);
    }

    void mnuCurrencySign_actionPerformed(ActionEvent e) {
        WriteTag("&curren;", 8);
    }

    void mnuNot_actionPerformed(ActionEvent e) {
        WriteTag("&not;", 5);
    }

    void mnuReg_actionPerformed(ActionEvent e) {
        WriteTag("&reg;", 5);
    }

    void mnuMicro_actionPerformed(ActionEvent e) {
        WriteTag("&micro;", 7);
    }

    /** Projektdatei (.lxm) speichern */
    boolean saveFile() {
        if (strCurrFileName == null)
            return saveAsFile();
        else {
            updateBrowser();
            Vector text = new Vector();
            text.addElement(mH.getHeading());
            text.addElement(cboVorlage.getSelectedItem());
            text.addElement(txtLogo.getText());
            text.addElement(mH.getLogo());
            text.addElement(txtNextGrafik.getText());
            text.addElement(mH.getNextGrafik());
            text.addElement(txtDownGrafik.getText());
            text.addElement(mH.getDownGrafik());
            text.addElement(txtUpGrafik.getText());
            text.addElement(mH.getUpGrafik());
            text.addElement(mH.getProjectNav());

            // Zeilenumbrüche werden durch \u00ff ersetzt, damit jedes Feld eine Zeile belegt
            text.addElement(Integer.toString(schlepper + 1));
            for (int i = 0; i <= schlepper; i++) {
                text.addElement(strTopicheading[i].replace('\n', '\u00ff').trim());
                text.addElement(strTopictext[i].replace('\n', '\u00ff').trim());
            }

            int iCur = new File(strCurrFileName).getName().lastIndexOf('.');
            if (iCur == -1) {
                // Only a name without a dot gets the extension, e.g. "buch" becomes "buch.lxm".
                strCurrFileName += ".lxm";
            }
            File outPfadFile = new File(strCurrFileName);
            mNT.setLxmfile(strCurrFileName);
            mRT.setLxmfile(strCurrFileName);
            mT.setLxmfile(strCurrFileName);
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile))) {
                Enumeration e1 = text.elements();
                while (e1.hasMoreElements()) {
                    bw.write((String) e1.nextElement());
                    bw.newLine();
                }
                bw.close();
                dirty = false;
                cmdSave.setEnabled(false);
                return true;
            }
            catch (IOException e) {
                System.out.println("Fehler 1005 in SaveFile: " + e.getMessage()); //Konsole
            }
        }
        return false;
    }

    /** Mit dem Dateiselektor ein Zielverzeicnis und einen Namen auswählen */
    boolean saveAsFile() {
        String mruname;
        JFileChooser jFileChooser2 = new JFileChooser(strCurrLxmParent);
        jFileChooser2.setFileFilter(new LXMFilter());
        if (jFileChooser2.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            strCurrFileName = jFileChooser2.getSelectedFile().getPath();
            mruname = jFileChooser2.getSelectedFile().getName();
            strCurrLxmParent = jFileChooser2.getSelectedFile().getParent();
            int iCur = mruname.lastIndexOf('.');
            if (iCur == -1) {
                mruname += ".lxm";
            }

            repaint();

            int iCur2 = new File(strCurrFileName).getName().lastIndexOf('.');
            if (iCur2 == -1) {
                strCurrFileName += ".lxm";
            }

            repaint();
            updateCaption();
            boolean retval = DeleteDoubles(mruname, strCurrFileName);
            // Ab hier, alle nachfolgenden Werte verschieben, den
            // neuesten oben anstellen (oder vorne...)
            // Allerdings nur wenn es nicht schon existiert
            if (!retval) {
                aMRU[3] = aMRU[2];
                aMRU[2] = aMRU[1];
                aMRU[1] = aMRU[0];
                aMRU[0] = mruname;
                aOpenMRU[3] = aOpenMRU[2];
                aOpenMRU[2] = aOpenMRU[1];
                aOpenMRU[1] = aOpenMRU[0];
                aOpenMRU[0] = strCurrFileName;
            }
            setMenuesVisible();
            return saveFile();
        } else // break dialog
        {
            repaint();
            return false;
        }

    }

    /** Mit dem Dateiselektor ein Zielverzeicnis und einen Namen für die HTML-Datei auswählen */
    boolean saveAsHTML() {
        JFileChooser jFileChooser1 = new JFileChooser(strCurrHtmlParent);
        jFileChooser1.setFileFilter(new HTMLFilter());
        jFileChooser1.setDialogTitle("Als HTML-Datei exportieren...");
        if (jFileChooser1.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            strCurrFileName2 = jFileChooser1.getSelectedFile().getPath();
            strCurrHtmlParent =  jFileChooser1.getSelectedFile().getParent();
            int iCur2 = new File(strCurrFileName2).getName().lastIndexOf('.');
            if (iCur2 == -1) {
                strCurrFileName2 += ".html";
            }
            fCurrFile = new File(strCurrFileName2);
            lM = fCurrFile.lastModified();

            repaint();
            updateCaption();
            return saveHTML();
        } else // break dialog
        {
            repaint();
            return false;
        }

    }
/** Mit dem Dateiselektor ein Zielverzeicnis und einen Namen für die Textdatei auswählen.
    platform kann lin, win oder no sein. */
    boolean saveAsTextfile(String platform) {

        JFileChooser jFileChooser4 = new JFileChooser(strCurrTxtParent);
        jFileChooser4.setFileFilter(new TXTFilter());
        jFileChooser4.setDialogTitle("Als Text-Datei exportieren...");

        if (jFileChooser4.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            strCurrFileName3 = jFileChooser4.getSelectedFile().getPath();
            strCurrTxtParent =  jFileChooser4.getSelectedFile().getParent();
            fCurrFile2 = jFileChooser4.getSelectedFile().getAbsoluteFile();

            repaint();
            updateCaption();
            return saveTextfile(platform);
        } else // break dialog
        {
            repaint();
            return false;
        }

    }

    /** Eigentliches Dokument als HTML-Seite speichern */
    boolean saveHTML() {
        int r = 0;
        File file;
        String text;
        FileWriter out;
        if (strCurrFileName2 == null)
            return saveAsHTML();
        else {
            try {
                {
                    if (fCurrFile.lastModified() > lM) {
                        r = JOptionPane.showConfirmDialog(this,
                                "Die Datei " + fCurrFile +
                                "\nwurde von einem anderen Programm geändert!\n" +
                                "Wenn Sie exportieren, gehen diese Änderungen verloren.\n" +
                                " Wollen Sie trotzdem exportieren?",
                                "Warnung", JOptionPane.OK_CANCEL_OPTION);
                        lM = fCurrFile.lastModified(); // weiter geht's
                    }

                    switch (r) {
                    case JOptionPane.OK_OPTION:
                        int iCur2 = new File(strCurrFileName2).getName().lastIndexOf('.');
                        if (iCur2 == -1) {
                            strCurrFileName2 += ".html";
                        }
                        file = new File(strCurrFileName2);
                        // The page declares iso-8859-1, which browsers read as windows-1252, so
                        // it is written in that charset; umlauts and the euro sign show as typed.
                        out = new FileWriter(file, Charset.forName("windows-1252"));
                        // The navigation line links to the export file, known only from here on.
                        buildNav();
                        text = mH.buildHTML();
                        try {
                            out.write(text);
                        } finally {
                            out.close();
                        }
                        lM = fCurrFile.lastModified();
                        updateCaption();

                        statusBar2.setText("HTML-Datei: " + strCurrFileName2);
                        cmdWeb.setEnabled(false);
                        return true;

                    } // switch
                } // final if

            } // try
            catch (IOException e) {
                statusBar.setText("Fehler beim Speichern von " + strCurrFileName2);
                return false;
            }
        } // final else
    return false;
    }

    /** Dokument als Textdatei speichern -- lin/win/no */
    boolean saveTextfile(String platform) {
        int r = 0;
        String text = "";
        if (strCurrFileName3 == null)
            return saveAsTextfile(platform);
        else {
            try {


                int iCur3 = new File(strCurrFileName3).getName().lastIndexOf('.');
                if (iCur3 == -1) {
                    strCurrFileName3 += ".txt";
                }
                File file = new File(strCurrFileName3);
                FileWriter out = new FileWriter(file);

                if (platform.equalsIgnoreCase("lin"))
                    text = mNT.buildTextfile();
                if (platform.equalsIgnoreCase("win"))
                    text = mRT.buildTextfile();
                if (platform.equalsIgnoreCase("no"))
                    text = mT.buildTextfile();

                try {
                    out.write(text);
                } finally {
                    out.close();
                }


                statusBar3.setText("Textdatei: " + strCurrFileName3);

                return true;

            } // try
            catch (IOException e) {

                statusBar.setText("Fehler beim Speichern von " + strCurrFileName3);
                return false;
            }
        } // final else
    }

    /** Datei laden */
    void mnuOpen_actionPerformed(ActionEvent e) {
        openFile();
    }

    /** Liest Textdateien zeilenweise ein. */
    public static Vector leseTabelle(String inPfadFile) {
        Vector v = new Vector();
        try (BufferedReader br = new BufferedReader(new FileReader(inPfadFile))) {

            String line;
            while ((line = br.readLine()) != null) {
                v.addElement(line);
            }
            br.close();
        }
        catch (IOException e) {
            System.out.println("Fehler 1006 in leseTabelle: " + e.getMessage()); //Konsole
        }

        return v;
    }

    /** Bloß eine zeilenweise Einleserei */
    public static Vector leseFile(String inPfadFile) {
        Vector v = new Vector();
        try (BufferedReader br = new BufferedReader(new FileReader(inPfadFile))) {
            String line;
            while ((line = br.readLine()) != null) {
                v.addElement(line);
            }
            br.close();
        }
        catch (IOException e) {
            System.out.println("Fehler 1007 in Vector leseFile: " + e.getMessage()); //Konsole
        }
        return v;
    }

    /** Auf den Anfang zurückspringen */
    void mnuNew_actionPerformed(ActionEvent e) {
        if (okToAbandon()) {
            resetAll();
        }
    }

    boolean okToAbandon() {
        if (dirty) {
          int value = JOptionPane.showConfirmDialog(this, "Änderungen speichern?", 
          "Daltarix", JOptionPane.YES_NO_CANCEL_OPTION);
            switch (value) {
            case JOptionPane.YES_OPTION:
                return saveFile();
            case JOptionPane.NO_OPTION:
                return true;
            default:
                // Cancel
                return false;
            }
        }
        return true;
    }

    // Setzt Variable dirty, um Abspeichern zu erzwingen
    void document1_changedUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document1_insertUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document1_removeUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document2_changedUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document2_insertUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document2_removeUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void cmdSave_actionPerformed(ActionEvent e) {
        saveFile();
    }

    void cmdOpen_actionPerformed(ActionEvent e) {
        openFile();
    }

    void cmdCopy_actionPerformed(ActionEvent e) {
        txtTopicText.copy();
    }

    void cmdPaste_actionPerformed(ActionEvent e) {
        txtTopicText.paste();
    }

    void cmdCut_actionPerformed(ActionEvent e) {
        txtTopicText.cut();
    }

    void cmdHelp_actionPerformed(ActionEvent e) {
        tabChoose.setSelectedComponent(panHelp);
    }

    void cmdPic_actionPerformed(ActionEvent e) {
        insertPic();
    }

    void cmdInsCol_actionPerformed(ActionEvent e) {
        insertHexCol();
    }

    void cmdForm_actionPerformed(ActionEvent e) {
        WriteSel("<form>", "</form>", 6);
    }

    void cmdAnker_actionPerformed(ActionEvent e) {
        WriteAnker(txtTopicText);
        txtTopicText.requestFocus();
    }

    void cmdWeb_actionPerformed(ActionEvent e) {
        saveHTML();
    }


    void cmdExText_actionPerformed(ActionEvent e) {
        saveAsTextfile("No");
    }


    void mnuExportAsHTML_actionPerformed(ActionEvent e) {
        saveAsHTML();
    }

    /** Formular-Werkzeugleiste ein- oder ausblenden */
    void mnuSymAllgemein_actionPerformed(ActionEvent e) {
        if (jToolForm.isVisible()) {
            jToolForm.setVisible(false);
        } else {
            jToolForm.setVisible(true);
        }
    }

    void insertPic() {
        int r = 0;
        JFileChooser jFileChooser3 = new JFileChooser(strCurrPicParent);
        jFileChooser3.setFileFilter(new PIXFilter());
        jFileChooser3.setDialogTitle("Grafikdatei wählen...");
        jFileChooser3.setAccessory(new ImagePreview(jFileChooser3));

        relPfad rp = new relPfad();

        if (strCurrFileName2 == null) { // nur für relative Pfadabprüfung gebraucht
            r = JOptionPane.showConfirmDialog(this,
                    "Wenn Sie relative Pfade benutzen wollen,\nmüssen Sie das aktuelle Dokument als HTML-Datei exportieren.\nJetzt exportieren?", "Daltarix",
                    JOptionPane.YES_NO_CANCEL_OPTION);
        }

        switch (r) {
        case JOptionPane.YES_OPTION:
            // relative Pfade brauchen eine exportierte HTML-Datei
            if (saveHTML()) {

                if (jFileChooser3.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {

                    if (isProject) {
                        System.out.println(jFileChooser3.getSelectedFile().getPath());
                        if (cP != null)
                            cP.copyFile(jFileChooser3.getSelectedFile().getPath(), jFileChooser3.getSelectedFile().getName());
                        else
                            System.out.println("Fehler 2001 in insertPic");
                    }


                    ImageIcon tmpIcon = new ImageIcon(jFileChooser3.getSelectedFile().getPath());



                    String w = Integer.toString(tmpIcon.getIconWidth() );
                    String h = Integer.toString(tmpIcon.getIconHeight()) ;
                    String tagStart = "<img src=\"";
                    String tagEnd = "\" width=\"" + w + "\" height=\"" + h + "\" border=\"0\">";
                    strCurrPicParent =  jFileChooser3.getSelectedFile().getParent();

                    String Pfadname = rp.makeRelPfad(fCurrFile, jFileChooser3.getSelectedFile().getAbsoluteFile());
                    if (isProject)
                        Pfadname = tagStart + "../images/" + jFileChooser3.getSelectedFile().getName() + tagEnd;
                    else
                        Pfadname = tagStart + Pfadname + tagEnd;
                    int AktPos = txtTopicText.getCaretPosition();
                    txtTopicText.insert(Pfadname, AktPos);
                    txtTopicText.setCaretPosition(AktPos + Pfadname.length());
                    txtTopicText.requestFocus();
                    repaint();
                    DeleteDoublePics(Pfadname);

                    aPicSupply[9] = aPicSupply[8];
                    aPicSupply[8] = aPicSupply[7];
                    aPicSupply[7] = aPicSupply[6];
                    aPicSupply[6] = aPicSupply[5];
                    aPicSupply[5] = aPicSupply[4];
                    aPicSupply[4] = aPicSupply[3];
                    aPicSupply[3] = aPicSupply[2];
                    aPicSupply[2] = aPicSupply[1];
                    aPicSupply[1] = aPicSupply[0];
                    aPicSupply[0] = Pfadname;
                    setPicMenuesVisible();
                }
                break; // end case
            } // select saveHTML
            // kein Export: weiter mit absolutem Pfad
        case JOptionPane.NO_OPTION:
            {
                if (jFileChooser3.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
                    return;
                }
                String Pfadname = "";
                ImageIcon tmpIcon = new ImageIcon(jFileChooser3.getSelectedFile().getPath());
                String w = Integer.toString(tmpIcon.getIconWidth() );
                String h = Integer.toString(tmpIcon.getIconHeight()) ;
                String tagStart = "<img src=\"";
                String tagEnd = "\" width=\"" + w + "\" height=\"" + h + "\">";
                try {
                    URL uPfadname = jFileChooser3.getSelectedFile().getAbsoluteFile().toURL();
                    Pfadname = tagStart + uPfadname.toString() + tagEnd;
                }
                catch (MalformedURLException e) {
                    System.out.println("Fehler 1008 in insertPic: " + e.getMessage());
                }
                int AktPos = txtTopicText.getCaretPosition();
                txtTopicText.insert(Pfadname, AktPos);
                txtTopicText.setCaretPosition(AktPos + Pfadname.length());
                repaint();
                break;
            }
        default:
            return;
        } // final switch
    }

  void conectHelp() {
  }


  void mnuInsertAnker_actionPerformed(ActionEvent e) {
      WriteAnker(this.txtTopicText);
    }


  void mnuInsertApplet_actionPerformed(ActionEvent e) {
      WriteTag("<applet code=\"\" codebase=\"\" name=\"\" id=\"\" width=\"\" height=\"\"></applet>", 14);
    }


  //writes a no-breaking space here
  void mnuNoBreak_actionPerformed(ActionEvent e) {
      WriteTag("&nbsp;", 6);
    }


  void mnuTagType_actionPerformed(ActionEvent e) {
      WriteTag("type=\"\"", 6);
    }


  void mnuTagTabindex_actionPerformed(ActionEvent e) {
      WriteTag("tabindex=\"\"", 10);
  }


    void mnuTagName_actionPerformed(ActionEvent e) {
      WriteTag("name=\"\"", 6);
    }


    void mnuTagForm_actionPerformed(ActionEvent e) {
      WriteSel("<form>", "</form>", 6);
    }


    void mnuTagSize_actionPerformed(ActionEvent e) {
      WriteTag("size=\"\"", 6);
    }


    void mnuTagSpan_actionPerformed(ActionEvent e) {
      WriteSel("<span>", "</span>", 6);
    }


    void mnuTagDiv_actionPerformed(ActionEvent e) {
      WriteSel("<div>", "</div>", 5);
    }


    void mnuTagClass_actionPerformed(ActionEvent e) {
      WriteTag("class=\"\"", 7);
    }


    void mnuTagI_actionPerformed(ActionEvent e) {
      WriteSel("<i>", "</i>", 3);
    }


    void mnuTagU_actionPerformed(ActionEvent e) {
      WriteSel("<u>", "</u>", 3);
     }


    void mnuTagSub_actionPerformed(ActionEvent e) {
      WriteSel("<sub>", "</sub>", 5);
     }


    void mnuTagSup_actionPerformed(ActionEvent e) {
      WriteSel("<sup>", "</sup>", 5);
    }


    void cmdI_actionPerformed(ActionEvent e) {
    WriteSel("<i>", "</i>", 3);
    }


  //adds a li-tag
  void mnuTagLi_actionPerformed(ActionEvent e) {
    WriteTag("<li>", 4);
  }



  void mnuTagUl_actionPerformed(ActionEvent e) {
    WriteSel("<ul>", "</ul>", 4);
  }


  //inserts tags <ul></ul>, having the cursor between them
  void cmdUl_actionPerformed(ActionEvent e) {
    //schreibe um den Cursor Tags
    WriteSel("<ul>","</ul>",4);

  }



    void cmdUlist_actionPerformed(ActionEvent e) {
    makeUl();
  }

 void cmdOlist_actionPerformed(ActionEvent e) {
   makeOl();
   }



 //adds a li-tag
  void cmdLi_actionPerformed(ActionEvent e) {
    WriteTag("<li>", 4);
  }


    void cmdOl_actionPerformed(ActionEvent e) {
      //schreibe um den Cursor Tags
      WriteSel("<ol>","</ol>",4);
    }


    void mnuTagOl_actionPerformed(ActionEvent e) {
      WriteSel("<ol>", "</ol>", 4);
    }


    void cmdTr_actionPerformed(ActionEvent e) {
      WriteSel("<tr>","</tr>", 4);
    }


    void mnuTagTr_actionPerformed(ActionEvent e) {
      WriteSel("<tr>", "</tr>", 4);
    }


    void cmdTd_actionPerformed(ActionEvent e) {
      WriteSel("<td>","</td>", 4);
    }


    void MnuTagTd_actionPerformed(ActionEvent e) {
      WriteSel("<td>", "</td>", 4);
    }


    //Write a skeletal table structure here
    void mnuIsertTable_actionPerformed(ActionEvent e) {
      WriteTag("<table><tr><td></td></tr></table>",15);
    }


    //open a dialogue for the table tag
    void mnuTagTable_actionPerformed(ActionEvent e) {
      frmMain_tabledialog sdbTable = new frmMain_tabledialog(this);
      //center the dialogue, options may vary with resources
      //set pref. size
      Dimension thisdim = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension panelSize = sdbTable.getPreferredSize();
      //to center, get location of the main form
      Dimension d = this.getSize();
      Point pIdx = this.getLocation();
      sdbTable.setLocation(((d.width - panelSize.width) / 2) + pIdx.x, ((d.height - panelSize.height) / 2) + pIdx.y);
      sdbTable.setModal(true);
      sdbTable.setSize(thisdim.width/2, thisdim.height/3);
      sdbTable.validate();
      sdbTable.setVisible(true);

      //add the chosen attributes to the table tag
      if(sdbTable.getAttrib().equalsIgnoreCase(""))
      WriteSel("<table>","</table>", 7);
      else
      WriteSel("<table" + sdbTable.getAttrib() + ">", "</table>", 7 + sdbTable.getAttrib().length());
    }


    void cmdTable_actionPerformed(ActionEvent e) {
      makeTable();
    }


    void mnuMakeTable_actionPerformed(ActionEvent e) {
      makeTable();
    }

    void mnuMakeOrderedList_actionPerformed(ActionEvent e) {
      makeOl();
    }

    //make a selected list a <ul> structure
    void mnuMakeUnorderedList_actionPerformed(ActionEvent e) {
      makeUl();
    }

    //write a break here
    void cmdBr_actionPerformed(ActionEvent e) {
      WriteTag("<br>", 4);
    }

    void mnuTagBr_actionPerformed(ActionEvent e) {
      WriteTag("<br>", 4);
    }


    //repeat the last tag by writing it again
    void mnuRepeatTag_actionPerformed(ActionEvent e) {
      WriteTag(strRepeatTag, intRepeatTag);
    }


    //insert a paragraph-tag here
    void mnuTagP_actionPerformed(ActionEvent e) {
      WriteTag("<p></p>",3);
    }


    void mnuTagBgColor_actionPerformed(ActionEvent e) {
      WriteTag("bgcolor=\"#\"", 10);
    }


    void mnuTagCellspacing_actionPerformed(ActionEvent e) {
      WriteTag("cellspacing=\"\"", 13);
    }

    void mnuTagWidth_actionPerformed(ActionEvent e) {
      WriteTag("width=\"\"", 7);
    }


    void mnuTagBorder_actionPerformed(ActionEvent e) {
      WriteTag("border=\"\"", 8);
    }


    void mnuTagAlign_actionPerformed(ActionEvent e) {
      WriteTag("align=\"\"", 7);
    }


    void mnuTagVAlign2_actionPerformed(ActionEvent e) {
      WriteTag("valign=\"\"", 8);
    }

  void mnuTagColspan_actionPerformed(ActionEvent e) {
    WriteTag("colspan=\"\"", 9);
  }


  void mnuTagRowspan_actionPerformed(ActionEvent e) {
    WriteTag("rowspan=\"\"", 9);
  }


  void mnuTagCellpadding_actionPerformed(ActionEvent e) {
    WriteTag("cellpadding=\"\"", 13);
  }


  void mnuTagAlign2_actionPerformed(ActionEvent e) {
    WriteTag("align=\"\"", 7);
  }


  void mnuTagValign_actionPerformed(ActionEvent e) {
    WriteTag("valign=\"\"", 8);
  }


  //general sub for writing a tag here
  void WriteTag(String tag, int CursorPos) {
    //write to the active panel
    strRepeatTag = tag;
    intRepeatTag = CursorPos;

    // The tag starts where the selection starts, or at the caret when nothing is selected.
    int AktPos = this.txtTopicText.getSelectionStart();
    //if text is selected, replace it with the tag
    if (txtTopicText.getSelectedText() != null) {
      int is = txtTopicText.getSelectionStart();
      int ie = txtTopicText.getSelectionEnd();
      txtTopicText.replaceRange(tag, is, ie);
    }
    //writes the whole tag here
    else {
      txtTopicText.insert(tag, AktPos);
    }
    //set cursor simply somewhere between the tag
    txtTopicText.setCaretPosition(AktPos + CursorPos);
    //set the focus on the text area
    txtTopicText.requestFocus();
  }


  void mnuTagMaxlength_actionPerformed(ActionEvent e) {
    WriteTag("maxlength=\"\"", 11);
  }


  //helper routins for accelerator keys
 private void setCtrlAccelerator(JMenuItem mi, char acc) {
 KeyStroke ks = KeyStroke.getKeyStroke(acc, Event.CTRL_MASK);
 mi.setAccelerator(ks);
}


  private void setShiftAccelerator(JMenuItem mi, char acc) {
    KeyStroke ks = KeyStroke.getKeyStroke(acc, Event.SHIFT_MASK);
    mi.setAccelerator(ks);
 }


   private void setAltAccelerator(JMenuItem mi, char acc) {
   KeyStroke ks = KeyStroke.getKeyStroke(acc, Event.ALT_MASK);
   mi.setAccelerator(ks);
}


  //generell Routine for Datei_öffne,
  //param neue Datei am Array oben
  boolean DeleteDoubles(String fName, String fPath)
  {
    int i = 0;
    for(i = 0; i < 4; i++)  //size of array
    {
      if (aMRU[i].compareTo(fName) == 0)
      {
        //gleiche Elemente gefunden
        switch(i)
        {
          case 0: //das oberste Element, dann brauche ich nix zu tun
            break;
          case 1: //füge es am Index 1 ein
            aMRU[1] = aMRU[0];
            aMRU[0] = fName;
        aOpenMRU[1] = aOpenMRU[0];
        aOpenMRU[0] = fPath;
        break;
          case 2: //füge es am Index 2 ein
            aMRU[2] = aMRU[1];
            aMRU[1] = aMRU[0];
            aMRU[0] = fName;
            aOpenMRU[2] = aOpenMRU[1];
            aOpenMRU[1] = aOpenMRU[0];
            aOpenMRU[0] = fPath;
            break;
          case 3: //füge es am Index 3 ein
            aMRU[3] = aMRU[2];
            aMRU[2] = aMRU[1];
            aMRU[1] = aMRU[0];
            aMRU[0] = fName;
            aOpenMRU[3] = aOpenMRU[2];
            aOpenMRU[2] = aOpenMRU[1];
            aOpenMRU[1] = aOpenMRU[0];
            aOpenMRU[0] = fPath;
            break;
          default:
            break;
        }
      return true;  
      }
    }
  return false;
  }


  void DeleteDoublePics(String fName)
  {
    int i, j;
 
    for (i = 0; i < 10; i++)
    {
      if (aPicSupply[i].equalsIgnoreCase(fName))
      {
        if (i + 1 < 10) //i+1 is the element 'behind' the found
        {
          //Element gefunden, Array hinter diesem Element um ein Element verschieben
          for (j = i; j + 1 < 10; j++)
          aPicSupply[j] = aPicSupply[j + 1];
        }
      }   
    }

  }


    //result: inserted file path am Index 0
    void Open_MRU(int numofMenue, String Dateiname,String Dateipfad )
    {
      Vector vTxt = new Vector();
      int i;

      if (!okToAbandon())
      return;

      resetAll();
      strCurrFileName = Dateipfad;
      //lese Datei ein und stelle den Inhalt der Variablen bereit
      vTxt = leseFile(Dateipfad);


      mH.setHeading(vTxt.elementAt(0).toString());
      txtHeading.setText(mH.getHeading());
      mNT.setHeading(vTxt.elementAt(0).toString());
      mRT.setHeading(vTxt.elementAt(0).toString());
      mT.setHeading(vTxt.elementAt(0).toString());

      cboVorlage.setSelectedItem(vTxt.elementAt(1).toString());

      txtLogo.setText(vTxt.elementAt(2).toString());
      mH.setLogo(vTxt.elementAt(3).toString());

      txtNextGrafik.setText(vTxt.elementAt(4).toString());
      mH.setNextGrafik(vTxt.elementAt(5).toString());
      txtDownGrafik.setText(vTxt.elementAt(6).toString());
      mH.setDownGrafik(vTxt.elementAt(7).toString());
      txtUpGrafik.setText(vTxt.elementAt(8).toString());
      mH.setUpGrafik(vTxt.elementAt(9).toString());

      mH.setProjectNav(vTxt.elementAt(10).toString());

      //number of topics is variable
      int intMaxtopics1 = Integer.parseInt(vTxt.elementAt(11).toString());
      int z = 12;

      for (i = 0; i <intMaxtopics1; i++)
      {
        strTopicheading[i] = vTxt.elementAt(z).toString();
        mH.setTopicHeading(strTopicheading[i], i);
        mNT.setTopicheading(strTopicheading[i], i);
        mRT.setTopicheading(strTopicheading[i], i);
        mT.setTopicheading(strTopicheading[i], i);

        //newline/ linebreak cannot be saved this way, so a special char will do
       strTopictext[i] = vTxt.elementAt(z+1).toString().replace('ÿ','\n');
       mH.setTopicText(strTopictext[i].replace('\n',' '), i);
       mNT.setTopictext(strTopictext[i].replace('\n',' '), i);
       mRT.setTopictext(strTopictext[i].replace('\n',' '), i);
       mT.setTopictext(strTopictext[i].replace('\n',' '), i);
       z = z + 2;
      }

      txtTopicHeading.setText(strTopicheading[0]);
      txtTopicText.setText(strTopictext[0]);
      dirty = false;
      cmdSave.setEnabled(false);
      lblNumofTopic.setText("1");
      cmdDown.setEnabled(false);
      schlepper = intMaxtopics1 - 1;

      this.updateCaption();

      //Reihenfolge der zuletzt geöffneten Dateien anpassen
      switch(numofMenue)
      {
        case 1: //füge es am Index 1 ein
          aMRU[1] = aMRU[0];
          aMRU[0] = Dateiname;
          aOpenMRU[1] = aOpenMRU[0];
          aOpenMRU[0] = Dateipfad;
          break;
          case 2: //füge es am Index 2 ein
          aMRU[2] = aMRU[1];
          aMRU[1] = aMRU[0];
          aMRU[0] = Dateiname;
          aOpenMRU[2] = aOpenMRU[1];
          aOpenMRU[1] = aOpenMRU[0];
          aOpenMRU[0] = Dateipfad;
          break;
        case 3: //füge es am Index 3 ein
          aMRU[3] = aMRU[2];
          aMRU[2] = aMRU[1];
          aMRU[1] = aMRU[0];
          aMRU[0] = Dateiname;
          aOpenMRU[3] = aOpenMRU[2];
          aOpenMRU[2] = aOpenMRU[1];
          aOpenMRU[1] = aOpenMRU[0];
          aOpenMRU[0] = Dateipfad;
          break;
        default:
          break;
      }

      //die sichtbaren Menüeinträge aktualisieren
      setMenuesVisible();

    }


    /**setzt das Array aMRU verfügbar in den Menüs
     *
     */
    void setMenuesVisible()
    {
      mnuRecent1.setText(aMRU[0]);
      if (!mnuRecent1.getText().equals(""))
        mnuRecent1.setVisible(true);
      mnuRecent2.setText(aMRU[1]);
      if (!mnuRecent2.getText().equals(""))
        mnuRecent2.setVisible(true);
      mnuRecent3.setText(aMRU[2]);
      if (!mnuRecent3.getText().equals(""))
      mnuRecent3.setVisible(true);
      mnuRecent4.setText(aMRU[3]);
      if (!mnuRecent4.getText().equals(""))
      mnuRecent4.setVisible(true);
    }


    void setPicMenuesVisible() 
    {
      mnuPic0.setText(aPicSupply[0]);
      if (!mnuPic0.getText().equals(""))
      {
        //das Untermenü wird nur sichtbar, wenn wenigsten ein Eintrag
        jMenu10.setVisible(true);
        mnuPic0.setVisible(true);
      }
      else
      {
        jMenu10.setVisible(false);
        mnuPic0.setVisible(false);
      }
      mnuPic1.setText(aPicSupply[1]);
      if (!mnuPic1.getText().equals(""))
      mnuPic1.setVisible(true);
      else
      mnuPic1.setVisible(false);
      mnuPic2.setText(aPicSupply[2]);
      if (!mnuPic2.getText().equals(""))
      mnuPic2.setVisible(true);
      else
      mnuPic2.setVisible(false);
      mnuPic3.setText(aPicSupply[3]);
      if (!mnuPic3.getText().equals(""))
      mnuPic3.setVisible(true);
      else
      mnuPic3.setVisible(false);
      mnuPic4.setText(aPicSupply[4]);
      if (!mnuPic4.getText().equals(""))
      mnuPic4.setVisible(true);
      else
      mnuPic4.setVisible(false);


      mnuPic5.setText(aPicSupply[5]);
      if (!mnuPic5.getText().equals(""))
      mnuPic5.setVisible(true);
      else
      mnuPic5.setVisible(false);
      mnuPic6.setText(aPicSupply[6]);
      if (!mnuPic6.getText().equals(""))
      mnuPic6.setVisible(true);
      else
      mnuPic6.setVisible(false);
      mnuPic7.setText(aPicSupply[7]);
      if (!mnuPic7.getText().equals(""))
      mnuPic7.setVisible(true);
      else
      mnuPic7.setVisible(false);
      mnuPic8.setText(aPicSupply[8]);
      if (!mnuPic8.getText().equals(""))
      mnuPic8.setVisible(true);
      else
      mnuPic8.setVisible(false);
      mnuPic9.setText(aPicSupply[9]);
      if (!mnuPic9.getText().equals(""))
      mnuPic9.setVisible(true);
      else
      mnuPic9.setVisible(false);
    }


    void mnuRecent1_actionPerformed(ActionEvent e)
    {
      Open_MRU(0, aMRU[0],aOpenMRU[0]);
    }


    void mnuRecent2_actionPerformed(ActionEvent e)
    {
      Open_MRU(1, aMRU[1], aOpenMRU[1]);
    }


    void mnuRecent3_actionPerformed(ActionEvent e)
    {
      Open_MRU(2, aMRU[2], aOpenMRU[2]);
    }


    void mnuRecent4_actionPerformed(ActionEvent e)
    {
      Open_MRU(3,aMRU[3], aOpenMRU[3]);
    }


    void mnuPic0_actionPerformed(ActionEvent e)
    {
      WriteTag(aPicSupply[0], aPicSupply[0].length());
    }


    void mnuPic1_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[1], aPicSupply[1].length());
    }


    void mnuPic2_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[2], aPicSupply[2].length());
    }


    void mnuPic3_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[3], aPicSupply[3].length());
    }


    void mnuPic4_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[4], aPicSupply[4].length());
    }


    void mnuPic5_actionPerformed(ActionEvent e)
     {
      WriteTag(aPicSupply[5], aPicSupply[5].length());
     }


    void mnuPic6_actionPerformed(ActionEvent e)
    {
    WriteTag(aPicSupply[6], aPicSupply[6].length());
    }


    void mnuPic7_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[7], aPicSupply[7].length());
    }


    void mnuPic8_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[8], aPicSupply[8].length());
    }


    void mnuPic9_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[9], aPicSupply[9].length());
    }


    /**Replaces tabs and line breaks with spaces and collapses double spaces
     */
    void Delete_doubles()
    {
      String strText = "";
      int Leerpos = 0;
      strText = this.txtTopicText.getText();
      //replace tabulator with space
      strText = strText.replace('\t', ' ');
      strText = strText.replace('\n', ' ');
      strText = strText.replace('\r', ' ');
      this.txtTopicText.setText(strText);

      while(Leerpos != -1)
      {
        Leerpos = this.txtTopicText.getText().indexOf("  ");
        if (Leerpos != -1)
        {
          this.txtTopicText.replaceRange("", Leerpos, Leerpos + 1);
        }
      }
    }


    void mnuDeleteDoubles_actionPerformed(ActionEvent e) {
      Delete_doubles();
    }

  void findString() {
    //Eingabe
    Findvalue = JOptionPane.showInputDialog(this, "Suchen", "Daltarix", JOptionPane.WARNING_MESSAGE);
    //Abbruch im Dialog
    if (Findvalue == null) {
      return;
    }
    //Selektieren
    Pos = txtTopicText.getText().indexOf(Findvalue);
    if (Pos == -1) {
      JOptionPane.showMessageDialog(this, "Keine Treffer!", "Suche...", JOptionPane.PLAIN_MESSAGE);
      return;
    }
    txtTopicText.select(Pos, Pos + Findvalue.length());
    //Cursorpos für weitere Suche
    Pos = Pos + Findvalue.length();
  }

  void mnuFindit_actionPerformed(ActionEvent e) {
    findString();
  }

  boolean saveMRU() {
    Vector mru = new Vector();
    for (int i = 0; i < 4; i++) {
      mru.addElement(aMRU[i]);
      mru.addElement(aOpenMRU[i]);
    }
    File outPfadFile = new File("mru.tmp");
    try {
      BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile));
      Enumeration e1 = mru.elements();
      while (e1.hasMoreElements()) {
        bw.write((String) e1.nextElement());
        bw.newLine();
      }
      bw.close();
    }
    catch (IOException ex) {
      System.out.println("Fehler 1009 in saveMRU: " + ex.getMessage());
    }
    return false;
  }

  boolean saveEnv() {
    Vector env = new Vector();
    env.addElement(strHelppath);
    env.addElement(strSelfHTMLpath);
    File outPfadFile = new File("env.lxe");
    try {
      BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile));
      Enumeration ee = env.elements();
      while (ee.hasMoreElements()) {
        bw.write((String) ee.nextElement());
        bw.newLine();
      }
      bw.close();
    }
    catch (IOException ex) {
      statusBar.setText("Env.lme konnte nicht gespeichert werden.");
    }
    return false;
  }

  void openMRU() {
    Vector mruItems = new Vector();
    int index = 0;
    mruItems = leseFile("mru.tmp");
    Enumeration items = mruItems.elements();
    while (items.hasMoreElements()) {
      aMRU[index] = (String) items.nextElement();
      aOpenMRU[index] = (String) items.nextElement();
      index++;
    }
    setMenuesVisible();
  }

  void openEnv() {
    Vector envItems = new Vector();
    int index = 0;
    envItems = leseFile("env.lxe");
    Enumeration envEnum = envItems.elements();
    while (envEnum.hasMoreElements()) {
      strHelppath = (String) envEnum.nextElement();
      strSelfHTMLpath = (String) envEnum.nextElement();
    }
  }

  boolean saveData() {
    //Öffnen-Dateipfad speichern
    Vector data = new Vector();
    data.addElement(strCurrLxmParent);
    data.addElement(strCurrHtmlParent);
    data.addElement(strCurrPicParent);
    strCurrProParent = cP.getProParent();
    data.addElement(strCurrProParent);
    File outPfadFile = new File("data.tmp");
    try {
      BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile));
      Enumeration e1 = data.elements();
      while (e1.hasMoreElements()) {
        bw.write((String) e1.nextElement());
        bw.newLine();
      }
      bw.close();
    }
    catch (IOException ex) {
      statusBar.setText("Fehler beim Erzeugen der Datei data.tmp");
    }
    return false;
  }

  void openData() {
    Vector dataItems = new Vector();
    dataItems = leseFile("data.tmp");
    //Falls dataItems leer bleibt, die Parents leer
    if (dataItems.isEmpty() == false) {
      Enumeration items = dataItems.elements();
      if (items.hasMoreElements()) {
        strCurrLxmParent = (String) items.nextElement();
      }
      if (items.hasMoreElements()) {
        strCurrHtmlParent = (String) items.nextElement();
      }
      if (items.hasMoreElements()) {
        strCurrPicParent = (String) items.nextElement();
      }
      if (items.hasMoreElements()) {
        strCurrProParent = (String) items.nextElement();
      }
    }
  }

  void resetAll() {
    mnuSavePro.setEnabled(false);
    //Topicheading
    txtTopicHeading.setText("");
    cboVorlage.setSelectedIndex(0);
    //Textfeld
    txtTopicText.setText("");
    txtHeading.setText("");
    lblNumofTopic.setText("1");
    cmdDown.setEnabled(false);
    //HTML Komponenten
    mH.setHeading("");
    //Textdateikomponenten
    mNT.setHeading("");
    mRT.setHeading("");
    mT.setHeading("");
    //Navigationspfad
    txtNavPfad.setText("");
    //Anker
    txtlinktext.setText("");
    mH.setSelf("");
    mH.setProjectNav("");
    //Topictext
    for (int i = 0; i < 30; i++) {
      if (strTopictext[i] != null) {
        strTopictext[i] = "";
        mH.setTopicText(strTopictext[i], i);
        mNT.setTopictext(strTopictext[i], i);
        mRT.setTopictext(strTopictext[i], i);
        mT.setTopictext(strTopictext[i], i);
      }
    }
    //Topicheading
    for (int i = 0; i < 30; i++) {
      strTopicheading[i] = "";
      mH.setTopicHeading(strTopicheading[i], i);
      mNT.setTopicheading(strTopicheading[i], i);
      mRT.setTopicheading(strTopicheading[i], i);
      mT.setTopicheading(strTopicheading[i], i);
    }
    //Navigationsverweise
    for (int i = 0; i < 10; i++) {
      mH.setPfad("", i);
    }

    //Seite
    mH.resetHTML();
    //Seite - Grafik
    mH.setDownGrafik("");
    mH.setUpGrafik("");
    mH.setNextGrafik("");
    mH.setLogo("");
    //Seite - Layout
    //im Topic...
    tl1.setRandbreite("20%");
    //im Heading...
    hl1.setBgColor("#ffffff");
    colorSB = new Color(255, 255, 255);
    hl1.setNavBgColor("#bfb795");
    colorK = new Color(191, 183, 149);
    //und im Topic...
    tl1.setBarFontcolor("#ffffff");
    colorBT = new Color(255, 255, 255);
    tl1.setTextFontcolor("#000000");
    colorT = new Color(0, 0, 0);
    tl1.setTextfieldBgColor("#ffffff");
    colorTF = new Color(255, 255, 255);
    tl1.setBarBgColor("#9292b2");
    color = new Color(146, 146, 178);
    tl1.setBorderColor("#666666");
    colorR = new Color(102, 102, 102);
    //Seite - Navigation
    txtDownGrafik.setText("");
    txtNextGrafik.setText("");
    txtUpGrafik.setText("");
    txtLogo.setText("");
    //Update
    strCurrFileName = null;
    fCurrFile = null;
    strCurrFileName2 = null;
    strCurrFileName3 = null;
    currentURL = null;
    updateCaption();
    updateBrowser();
    aktF = 1;
    dirty = false;
    cmdSave.setEnabled(false);
    statusBar2.setText("Derzeit keine HTML-Datei exportiert");
    statusBar3.setText("Derzeit keine Textdatei exportiert");
  }

  void ediBrowser_hyperlinkUpdate(HyperlinkEvent e) {
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      try {
        ediBrowser.setPage(e.getURL());
      }
      catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  void ediHelp_hyperlinkUpdate(HyperlinkEvent e) {
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      try {
        ediHelp.setPage(e.getURL());
      }
      catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  void makeTempHTML() {
    try {
      //Temporäre HTML-Datei ins Unterverzeichnis lxm schreiben
      File file = new File("lxm");
      //Datei erzeugen
      File htmlBase = new File(file, "tmp.html");
      file.mkdir();
      FileWriter out = new FileWriter(htmlBase, Charset.forName("windows-1252"));
      String text = "";
      //HTML-Text holen
      text = mH.buildHTML();
      //In Datei schreiben
      out.write(text);
      //Datei schließen
      out.close();
      if (strCurrFileName2 == null) {
        ediBrowser.setPage(htmlBase.toURL());
      }
      else {
        ediBrowser.setPage(fCurrFile.toURL());
      }
    }
    catch (IOException ex) {
      statusBar.setText("Fehler beim Speichern von" + ex.getMessage());
    }
  }

  void txtTopicHeading_keyReleased(KeyEvent e) {
    //Falls Eingabe im TopicHeading
    strTopicheading[aktF - 1] = txtTopicHeading.getText().trim();
    mH.setTopicHeading(strTopicheading[aktF - 1], aktF - 1);
  }

  void updateBrowser() {
    setTheColors();
    updateTextfieldColors();
    updateTextfields();
    mH.updateTopicText();
    mH.updateTopicHeading();
    try {
      if (fCurrFile != null) {
        if (fCurrFile.lastModified() > lM) {
          JOptionPane.showConfirmDialog(this, "Die Datei " + fCurrFile +
              "\nwurde von einem anderen Programm geändert!\nDiese Änderungen werden nicht angezeigt!", "Warnung", JOptionPane.DEFAULT_OPTION);
          lM = fCurrFile.lastModified();
        }
        ediBrowser.getDocument().putProperty(Document.StreamDescriptionProperty, fCurrFile.toURL());
      }
      //HTML-Text holen
      String text = mH.buildHTMLforBrowser();
      ediBrowser.setText(text);
      ediSourceCode.setText(text);

    }
    catch (Exception ex) {
      System.out.println("Fehler 1010 in updateBrowser: " + ex.getMessage());
    }
    repaint();
  }


  void treeHelp_valueChanged(TreeSelectionEvent e) {
    if (strHelppath.equalsIgnoreCase("") == true) {
      statusBar.setText("Hilfe nicht eingebunden!");
    }
    else {
      //Knoten finden
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeHelp.getLastSelectedPathComponent();
      // A cleared selection names no node and shows nothing.
      if (node == null) {
        return;
      }
      String inhalt = (String) node.getUserObject();
      //Inhalt anzeigen
      try {
        if ("Hauptfenster".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/mainwindow.html");
          statusBar.setText("Hilfe - Hauptfenster");
        }
        if ("Menüleiste".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/menu.html");
          statusBar.setText("Hilfe - Menüleiste");
        }
        if ("Installation und Desinstallation".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/instal.html");
          statusBar.setText("Hilfe - Installation/Deinstallation");
        }
        if ("Seite erstellen".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/makepage.html");
          statusBar.setText("Hilfe - Seite ertellen");
        }
        if ("Symbolleisten".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/symbol.html");
          statusBar.setText("Hilfe - Symbolleisten");
        }
        if ("Registerkarten".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/register.html");
        }
        if ("Tastaturbefehle".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/shortcut.html");
          statusBar.setText("Hilfe - Tastaturbefehle");
        }
        if ("Tipps und Tricks".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/tipps.html");
          statusBar.setText("Hilfe - Tipps und Tricks");
        }
        if ("Registerkarte Text".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_text.html");
          statusBar.setText("Hilfe - Registerkarte Text");
        }
        if ("Registerkarte Browser".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_browser.html");
          statusBar.setText("Hilfe - Registerkarte Browser");
        }
        if ("Registerkarte Quelle".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_source.html");
          statusBar.setText("Hilfe - Registerkarte Quelle");
        }
        if ("Registerkarte Layout".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_layout.html");
          statusBar.setText("Hilfe - Registerkarte Layout");
        }
        if ("Registerkarte Navigation".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_navigation.html");
          statusBar.setText("Hilfe - Registerkarte Navigation");
        }
        if ("Registerkarte Hilfe".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_help.html");
          statusBar.setText("Hilfe - Hilfe");
        }
        if ("Daltarix im Web".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/lexi_web.html");
          statusBar.setText("Hilfe - Daltarix im Web im Web");
        }
        if ("Entities".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/entities.html");
          statusBar.setText("Hilfe - Entities");
        }
        if ("HTML im Web".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/html_web.html");
          statusBar.setText("Hilfe - HTML im Web");
        }
        if ("SelfHTML".equals(inhalt)) {
          if (strSelfHTMLpath.equalsIgnoreCase("") == true) {
            statusBar.setText("SelfHTML nicht eingebunden!");
            JOptionPane.showConfirmDialog(this, "Wenn Sie SelfHTML verwenden wollen,\n" +
                "müssen Sie es zuerst einbinden." + "\n[Hilfe - SelfHTML einbinden]", "Daltarix", JOptionPane.YES_NO_OPTION);

          }
          else {
            ediHelp.setEditable(false);
            ediHelp.setPage("file:" + strSelfHTMLpath);
            statusBar.setText("Hilfe - SelfHTML");
          }
        }
      }
      catch (Exception ex) {
        statusBar.setText("Datei nicht gefunden!");
      }
    }
  }

  void txtHeading_keyReleased(KeyEvent e) {
    String Heading = txtHeading.getText();
    mH.setHeading(Heading);
    setStatus();
    dirty = true;
    cmdSave.setEnabled(true);
    cmdWeb.setEnabled(true);
  }

  void cmdNavInsertAnchor_actionPerformed(ActionEvent e) {
    WriteAnker(txtNavPfad);
    txtNavPfad.requestFocus();
  }

  void mnuBackground_actionPerformed(ActionEvent e) {
    WriteTag("background=\"\"", 12);
  }

  void this_windowClosing(WindowEvent e) {
    if (okToAbandon()) {
      saveMRU();
      saveData();
      saveEnv();
      this.dispose();
      System.exit(0);
    }
  }

    void makeOl() {
      //Lesen
      String strSel2;

      String strDel = "\r\n"; //Vorgabe/Hinweis(-Zeichen)
      strSel2 = "<ol>\n";
      String strSel = txtTopicText.getSelectedText();
      //Ohne Auswahl nichts zu tun
      if (strSel == null) {
        return;
      }
      StringTokenizer st = new StringTokenizer(strSel, strDel); //Token erzeugen
      while (st.hasMoreTokens()) { //Schleife
        strSel2 = strSel2 + "<li>" + st.nextToken() + "\n";
      }
      strSel2 = strSel2 + "</ol>\n";
      txtTopicText.replaceRange(strSel2, txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
      txtTopicText.requestFocus();
    }

    void makeUl()
    {
        //Zum Parsen
        String strDel = "\r\n";
        //Nimmt den neuen Text zur Bearbeitung auf
        String strSel2 = "<ul>\n";
        //Temporäre Variable zum einlagern der selektierten Zeichen
        String strSel = "";

        strSel = txtTopicText.getSelectedText();
        //Ohne Auswahl nichts zu tun
        if (strSel == null) {
          return;
        }

        StringTokenizer st = new StringTokenizer(strSel, strDel);

        while(st.hasMoreTokens()) {
            strSel2 += "<li>"+st.nextToken()+"\n";
        }

        strSel2 += "</ul>\n";

        txtTopicText.replaceRange(strSel2, txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
        txtTopicText.requestFocus();
    }

    void makeTable()
    {
        if(txtTopicText.getSelectedText() == null)
            //Wenn kein Text selektiert wurde gar nichts tun
            return;

        frmMain_tabledialog dlgA = new frmMain_tabledialog(this);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dlgSize   = dlgA.getPreferredSize();
        Dimension frmSize  = getSize();
        Point loc = getLocation();
        dlgA.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlgA.setModal(true);
        dlgA.setSize(screenSize.width/2, screenSize.height/3);
        dlgA.validate();
        dlgA.setVisible(true);

        //Zum Parsen
        String strDel = "\r\n";
        String strDel2 = "\t";
        //Temp-Variable um mit Tabellenkopf zu beginnen
        //Nimmt den neuen Text zur Bearbeitung auf
        String strSel2 = "<table>\n";
        String strSel3 = "";
        //Temporäre Variable zum einlagern der selektierten Zeichen
        String strSel = "";

        strSel = txtTopicText.getSelectedText();

        StringTokenizer st = new StringTokenizer(strSel, strDel);

        //Wenn Attribute vorhanden
        if(!dlgA.getAttrib().equalsIgnoreCase(""))
            strSel2 = "<table" +dlgA.getAttrib()+">\n";

        while(st.hasMoreTokens())
            strSel2 += "<tr>\n<td>"+st.nextToken()+"</td>\n</tr>\n";

        strSel2 += "</table>";

        StringTokenizer st2 = new StringTokenizer(strSel2, strDel2);

        //Anzahl der Tab-getrennten Token
        int iT = st2.countTokens();

        //Jetzt die Anzahl der Spalten ermitteln die da Eingerückt
        //werden müssen und entsprechend Tab-termnierte Token verbinden
        //Letzter Column Durchlauf sieht so aus:  ###</td>\n</tr>\n<tr>\n<td>###
        for (int iC=1;iC<iT;iC++)
            strSel3 += st2.nextToken()+"</td>\n<td>";

        //Das letzte Token hängen wir noch dran.
        strSel3 += st2.nextToken();

        txtTopicText.replaceRange(strSel3, txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
        txtTopicText.requestFocus();
    }

    void insertHexCol()
    {
        //Hintergrundfarbe auswählen und in HTML-konformen HEX Code einlesen

        Color ret = JColorChooser.showDialog(
            this,
            "Hintergrundfarbe",
            txtTopicText.getBackground());

            //Wenn Ok gedrückt wurde zurückgeben wir die Farbe
            if (ret !=null)
            {
                //In Strings überführen
                int red    = ret.getRed();
                String strRed = Integer.toHexString(red);
                //Einstellige Werte auf zwei Stellen auffüllen
                if (red<16)
                    strRed = "0" + strRed;
                int green  = ret.getGreen();
                String strGreen = Integer.toHexString(green);
                if (green<16)
                    strGreen = "0" + strGreen;
                int blue   = ret.getBlue();
                String strBlue = Integer.toHexString(blue);
                if (blue<16)
                    strBlue = "0" + strBlue;

                int AktPos = txtTopicText.getCaretPosition();
                txtTopicText.insert(strRed+strGreen+strBlue, AktPos);
                txtTopicText.setCaretPosition(AktPos + 6);
                txtTopicText.requestFocus();
            }


    }

    void mnuLintext_actionPerformed(ActionEvent e)
    {
        saveAsTextfile("lin");
    }

    void mnuWintext_actionPerformed(ActionEvent e)
    {
        saveAsTextfile("win");
    }

    void mnuNotext_actionPerformed(ActionEvent e)
    {
        saveAsTextfile("no");
    }

    void mnuCreateEntities_actionPerformed(ActionEvent e)
    {
        createEntities();
    }

    void this_componentResized(ComponentEvent e)
    {
        statusBar.setPreferredSize(new Dimension(getWidth()/3-5, 20));
        statusBar2.setPreferredSize(new Dimension(getWidth()/3-5, 20));
        statusBar3.setPreferredSize(new Dimension(getWidth()/3-5, 20));
    }

    void makeUl1() //Ersatzfunktion, da die Linebreaks beim Makeul gelöscht werden
    {
        if(txtTopicText.getSelectedText() == null)
            return;

        try
        {
            int SelStart = txtTopicText.getSelectionStart();
            int LineOfStart = txtTopicText.getLineOfOffset(SelStart);
            int SelEnd = txtTopicText.getSelectionEnd();
            int LineOfEnd = txtTopicText.getLineOfOffset(txtTopicText.getSelectionEnd() - 1);

            // Each line start is looked up after the previous insert, so the offsets stay current.
            // SelEnd grows by 4 per "<li>" so it stays behind the selected text. The last line is
            // the one of the last selected character, so a selection ending right after a line
            // break leaves the following line alone.
            for (int i=LineOfStart;i<=LineOfEnd;i++)
            {
                int y = txtTopicText.getLineStartOffset(i);
                txtTopicText.insert("<li>", y);
                SelEnd += 4;
            }
            txtTopicText.insert("</ul>", SelEnd);
            txtTopicText.insert("<ul>", SelStart);

        }
        catch(Exception ex)
        {
            statusBar.setText("Fehler beim erzeugen der Liste");
        }
    }

    void makeOl1() //Ersatzfunktion, da die Linebreaks beim Makeol gelöscht werden
    {
        if(txtTopicText.getSelectedText() == null)
            return;
        try
        {
            int SelStart = txtTopicText.getSelectionStart();
            int LineOfStart = txtTopicText.getLineOfOffset(SelStart);
            int SelEnd = txtTopicText.getSelectionEnd();
            int LineOfEnd = txtTopicText.getLineOfOffset(txtTopicText.getSelectionEnd() - 1);

            for (int i=LineOfStart;i<=LineOfEnd;i++)
            {
                int y = txtTopicText.getLineStartOffset(i);
                txtTopicText.insert("<li>", y);
                SelEnd += 4;
            }
            txtTopicText.insert("</ol>", SelEnd);
            txtTopicText.insert("<ol>", SelStart);

        }
        catch(Exception ex)
        {
            statusBar.setText("Fehler beim erzeugen der Liste");
        }
    }

    void openBrowser()
    {

      //Das Dokument über die Dateizuordnung des Systems öffnen

      //Pfade und Kommandohandling
      //Aktiv nur unter Windows
      Runtime rt = Runtime.getRuntime();
      String strOS = System.getProperty("os.name");

      if (!strOS.equalsIgnoreCase("Linux") && strOS.regionMatches(true, 0, "Windows", 0, 7))//compares strings case insensitive
      {
        try
        {
          if (fCurrFile==null)
          return;
          // cmd /c lets Windows open the file with its associated program. Any exception is
          // swallowed, so a failure shows nothing. fCurrFile must be set, but the command runs
          // strCurrFileName2, passed whole as one argument.
          rt.exec(new String[] {"cmd", "/c", strCurrFileName2});
        }
        catch(Exception ex)
        {
        }
      }
    }

    void openFile()
    {
        //Am besten fragen, wenn schon ein Dokument offen ist.
        if (!okToAbandon())
            return;

        //laedt eine daltarix-Datei
        Vector v2 = new Vector();

        //temp variable für Topicanzahl
        int iA = 0;

        //Als Start und Current soll das aktuelle /Arbeits/verzeichnis dienen.
        JFileChooser jFileChooser2 = new JFileChooser(strCurrLxmParent);
        //NUR mit eigenem Filter
        jFileChooser2.setFileFilter(new LXMFilter());
        int returnVal = jFileChooser2.showOpenDialog(this);

        //Wenn Ok Dialoginhalt einlesen
        if (returnVal ==JFileChooser.APPROVE_OPTION)
        {
            // Like Open_MRU, the page before is cleared first, so none of its topics stay.
            resetAll();
            strCurrFileName = jFileChooser2.getSelectedFile().getPath();

            //Neue Datei-Info an das RTF-Objekt geben
            mRT.setLxmfile(strCurrFileName);
            //Neue Datei-Info an das TXT-Objekt geben
            mNT.setLxmfile(strCurrFileName);
            //Neue Datei-Info an das Unix TXT-Objekt geben
            mT.setLxmfile(strCurrFileName);

            //Aktueller Parent für neue Dateien merken
            strCurrLxmParent = jFileChooser2.getSelectedFile().getParent();
            v2 = leseFile(jFileChooser2.getSelectedFile().getPath());
            mH.setHeading(v2.elementAt(0).toString());
            txtHeading.setText(mH.getHeading());
            //Neue Headline-Info an das TXT-Objekt geben
            mNT.setHeading(v2.elementAt(0).toString());
            //Neue Headline-Info an das RTF-Objekt geben
            mRT.setHeading(v2.elementAt(0).toString());
            //Neue Headline-Info an das TXT-Objekt geben
            mT.setHeading(v2.elementAt(0).toString());
            cboVorlage.setSelectedItem(v2.elementAt(1).toString());
            txtLogo.setText(v2.elementAt(2).toString());
            mH.setLogo(v2.elementAt(3).toString());
            txtNextGrafik.setText(v2.elementAt(4).toString());
            mH.setNextGrafik(v2.elementAt(5).toString());
            txtDownGrafik.setText(v2.elementAt(6).toString());
            mH.setDownGrafik(v2.elementAt(7).toString());
            txtUpGrafik.setText(v2.elementAt(8).toString());
            mH.setUpGrafik(v2.elementAt(9).toString());
            //ProjektNav Wert des HTML-Objektes setzen
            mH.setProjectNav(v2.elementAt(10).toString());

            iA = Integer.parseInt(v2.elementAt(11).toString());

            int a = 12;
            for (int i=0; i<iA; i++)
            {
                //Array füllen, TopicHeading oder TopicText
                strTopicheading[i] = v2.elementAt(a).toString();
                mH.setTopicHeading(strTopicheading[i], i);
                mNT.setTopicheading(strTopicheading[i], i);
                mRT.setTopicheading(strTopicheading[i], i);
                mT.setTopicheading(strTopicheading[i], i);
                strTopictext[i] = (v2.elementAt(a+1).toString()).replace('ÿ', '\n');
                mH.setTopicText(strTopictext[i].replace('\n', ' '), i);
                mNT.setTopictext(strTopictext[i].replace('\n', ' '), i);
                mRT.setTopictext(strTopictext[i].replace('\n', ' '), i);
                mT.setTopictext(strTopictext[i].replace('\n', ' '), i);
                a = a+2;
            }
            txtTopicHeading.setText(strTopicheading[0]);
            txtTopicText.setText(strTopictext[0]);
            //Dokument ist nicht verändert
            dirty = false;
            // A freshly loaded document counts as unchanged, so saving starts disabled. This comes
            // after the texts are shown, whose document listeners mark a change.
            cmdSave.setEnabled(false);
            lblNumofTopic.setText("1");
            cmdDown.setEnabled(false);
            schlepper = iA-1;

            updateCaption();

            //Prüfen, ob HistoryArray diesen Wert schon hat
            boolean retval = DeleteDoubles(jFileChooser2.getSelectedFile().getName(),jFileChooser2.getSelectedFile().getPath());
            if (retval==false)
            {
                aMRU[3] = aMRU[2];
                aMRU[2] = aMRU[1];
                aMRU[1] = aMRU[0];
                aMRU[0] = jFileChooser2.getSelectedFile().getName();

                aOpenMRU[3] = aOpenMRU[2];
                aOpenMRU[2] = aOpenMRU[1];
                aOpenMRU[1] = aOpenMRU[0];
                aOpenMRU[0] = jFileChooser2.getSelectedFile().getPath();
            }
            //Menüs Updaten
            setMenuesVisible();
        }
    }

    void createEntities()
    {
        //Helferzeichen identifizieren
        boolean bTag = false;

        //Zeichen zum überprüfen
        String strDel = "äöüß\"<>";

        //Komplett zu überprüfender String
        String strText = txtTopicText.getText();

        //Temporärer String
        String strTemp = "";

        //Zusammengesetzter Ergebnisstring
        String strResult = "";

        StringTokenizer st = new StringTokenizer(strText, strDel, true);

        while(st.hasMoreElements())
        {
            strTemp = st.nextElement().toString();
            if (strTemp.equalsIgnoreCase("<"))
            {
                bTag = true;
                strResult = strResult + strTemp;
            }
            else if (strTemp.equalsIgnoreCase(">"))
            {
                bTag = false;
                strResult = strResult + strTemp;
            }
            else if (strTemp.equalsIgnoreCase("\""))
            {
                //Es darf kein Tag sein
                if (bTag==false)
                    strResult = strResult + "&quot;";
                else
                    strResult = strResult +strTemp;
            }
            else if (strTemp.equals("ä"))
                strResult = strResult + "&auml;";
            else if (strTemp.equals("ö"))
                strResult = strResult + "&ouml;";
            else if (strTemp.equals("ü"))
                strResult = strResult + "&uuml;";
            else if (strTemp.equals("ß"))
                strResult = strResult + "&szlig;";
            else
                strResult = strResult + strTemp;
        }
        //Ersetzungen durchgeführt,
        //jetzt noch für Umlaute großschreibung
        strDel = "ÄÖÜ";
        StringTokenizer st2 = new StringTokenizer(strResult, strDel, true);

        //Ergebnis nach vollendeter Bearbeitung wieder zurücksetzen
        strResult = "";

        while (st2.hasMoreElements())
        {
            strTemp = st2.nextToken();
            if (strTemp.equalsIgnoreCase("Ä"))
                strResult = strResult + "&Auml;";
            else if (strTemp.equalsIgnoreCase("Ö"))
                strResult = strResult + "&Ouml;";
            else if (strTemp.equals("Ü"))
                strResult = strResult + "&Uuml;";
            else
                strResult = strResult + strTemp;
        }

        //Ergebnis in der Textbox der Programmoberfläche anzeigen
        txtTopicText.setText(strResult);
    }
}
