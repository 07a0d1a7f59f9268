package daltarix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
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
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Main window of Daltarix. Its tabs cover the topic text, a browser preview, the source, the
 * layout colours, the navigation line and the help. Its menus insert HTML tags, attributes and
 * special characters into the topic text.
 */
public class frmMain extends JFrame
{ 
 /**
  * aMRU and aOpenMRU hold four entries each, one per recent-file item mnuRecent1 to mnuRecent4.
  */
 String aMRU[]=new String[4];
 String aOpenMRU[]=new String[4];
 /**
  * Ten slots, the same count as the picture-supply items mnuPic0 to mnuPic9.
  */
 String aPicSupply[]=new String[10];
 /**
  * strTopictext and strTopicheading are indexed in parallel, with 30 slots each. A topic's text
  * and heading share one index.
  */
 String strTopictext[]=new String[30];
 String strTopicheading[]=new String[30];
 String strHelppath;
 String strSelfHTMLpath;
 /***********Zeichensätze und Farben*********/
 Font f3 = new Font("SansSerif", 0, 11);
 Color colorStatus = new Color(221,221,221); //Standard-Farbe der Statusleiste

 ImageIcon imgUp,imgDown,imgOpen,imgSave,imgHelp,imgCopy,imgPaste,imgCut,imgRedo,imgUndo,imgTable,imgTr,imgTd,imgB,imgI,imgBr,imgOl,imgUl,imgLi,imguList,imgoList,imgPic,imgInsCol,imgForm,imgAnker,imgWeb,imgExText;
 Icon imgText,imgColors,imgBrowser,imgSource,imgNav,imgHelpTab;
 Icon icoCut,icoPaste,icoCopy,icoNew,icoNewPro,icoOpenPro,icoSavePro,icoOpen,icoSave,icoSaveAs,icoUndo,icoRedo,icoWhiteSpace,icoSwapTop,icoWeb,icoWebnew,icoText,icoAnker,icoPic,icoPicSup,icoImpTab,icoApplet,icoFind,icoTable;
 Image pic;

//   Content area declarations
  JPanel contentPane;
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JPanel panFarben = new JPanel(); //Layout/Farben
  JPanel panMainNav = new JPanel(); //Wurzel für NavigationsPanel
  JPanel jPanel6 = new JPanel();
  JPanel panHinweis=new JPanel();//Wurzel für Navigation-Anker-Hinweis.
  JPanel panNavtextfields=new JPanel();
  JPanel panInsertNavAnchor=new JPanel();  //ein panel für den Button zum Einfügen der Anker
  JPanel panVorlagen=new JPanel();  //Panel für die Auswahl der Layout-Vorlagen
  JPanel jPanelBrowser=new JPanel();
  JPanel jPanelSourceCode=new JPanel();
  JPanel jPanelTool=new JPanel();
  JPanel jPanelHeading=new JPanel();
  JPanel jPanelStatus = new JPanel();
  JPanel panAnkerHinweis= new JPanel();
  JPanel panBeschreibungHinweis= new JPanel();
  JPanel panHelp=new JPanel();//Hilfe
  JPanel panInsetHelp1=new JPanel();//Hilfeinhalt links
  
  BorderLayout bLHelpLeft=new BorderLayout();  
  BorderLayout bLMainNav=new BorderLayout();  
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout3=new BorderLayout();
  BorderLayout borderLayout4=new BorderLayout();
  BorderLayout bLHelp=new BorderLayout();
  BorderLayout bLNavtextfields=new BorderLayout();  
  
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2=new GridBagLayout();
  GridBagLayout gBFarben=new GridBagLayout();   //wird auf panFarben angewandt
  GridLayout gridLayout2=new GridLayout(4,1); //wird auf panVorlagen genutzt
  GridLayout gLHinweis=new GridLayout(1,2); //wird auf panHinweis genutzt
  GridLayout gLAnkerHinweis=new GridLayout(5,1);    //wird auf panAnker Hinweis genutzt
  GridLayout gLBeschreibungHinweis=new GridLayout(5,1); //wird auf panBeschreibungHinweis genutzt
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();  
  FlowLayout flowLayout4=new FlowLayout();
  FlowLayout fLStatus=new FlowLayout();
  FlowLayout fLNavInsertAnchor=new FlowLayout();  //Anker einFügen
  
  JLabel statusBar = new JLabel();  //Statusbar
  JLabel statusBar2 = new JLabel();  //Statusbar für HTML-Export
  JLabel statusBar3 = new JLabel();  //Statusbar für Text-Export
  JLabel lblNumofTopic=new JLabel();
  JLabel lblHinweis2=new JLabel();
  JLabel lblTopicHeading=new JLabel();
  JLabel jLabel1=new JLabel();
  JLabel lblColNav=new JLabel();
  JLabel lblColBg=new JLabel();
  JLabel lblColTopicBalken=new JLabel();  
  JLabel lblColRand=new JLabel();
  JLabel lblColTopicBg=new JLabel();

  Border border1;

  /**
   * Builds the whole window in one pass. It loads icons, sets texts, tooltips and accelerators,
   * wires every listener, lays out the panels and menus, and finally runs openMRU, openData,
   * openEnv and makeTempHTML. Components are configured before they are added, and all listeners
   * exist before those final calls.
   */
  private void jbInit() throws Exception
  {
  // Prints the key of every system property to standard output on each start; the values are not
  // printed.
  Properties p = System.getProperties () ;
  Enumeration keys = p.keys () ;
  while (keys.hasMoreElements())
  System.out.println(keys.nextElement());

  System.getProperty("os.name");

  txtRandbreite.setMaximumSize(new Dimension(100, 21));
  
  /****Dateipfade initialisieren*******/
  
  strHelppath="";
  strSelfHTMLpath="";
  
  /***************************************************/
  this.setResizable(true);
  // The frame opens at the full screen size.
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  this.setSize(new Dimension(screenSize.width,screenSize.height));
  this.setTitle("Daltarix 1.0");
  this.addComponentListener(new ComponentAdapter() {
    public void componentResized(ComponentEvent e) {
      // getWidth here is the frame's own, since ComponentAdapter has none. Each bar gets a third
      // of the width minus 5; a 1200 pixel frame gives three bars of 395, leaving 15 pixels of
      // slack. fLStatus has no horizontal gap between them.
      statusBar.setPreferredSize(new Dimension(getWidth() / 3 - 5, 20));
      statusBar2.setPreferredSize(new Dimension(getWidth() / 3 - 5, 20));
      statusBar3.setPreferredSize(new Dimension(getWidth() / 3 - 5, 20));
    }
  });
  // Closing the window runs destroy(), the same handler as Datei > Beenden.
  this.addWindowListener(new WindowAdapter() {
    public void windowClosing(WindowEvent e) {
      destroy();
    }
  });
  setFont(new Font("SansSerif", 0, 12));
  pic=Toolkit.getDefaultToolkit().getImage(frmMain.class.getResource("Logo.jpg"));
  setIconImage(pic);

  // Both documents are fetched once, here. The document listeners added further down attach to
  // these objects, so a later setDocument on either field would leave those listeners on the old
  // document.
  document1=txtTopicText.getDocument();
  txtTopicText.setTabSize(5);
  document2=txtTopicHeading.getDocument();

  txtLogo.setFont(new Font("DialogInput", 0, 12));
  txtLogo.setMaximumSize(new Dimension(100, 21));
  txtLogo.setMinimumSize(new Dimension(100, 21));
  txtLogo.setPreferredSize(new Dimension(100, 21));
  txtLogo.setHorizontalAlignment(SwingConstants.LEFT);
  
  // Every slot is filled with "" so no entry is ever null. The bounds 4, 4, 10 and 30 repeat the
  // array sizes from the field declarations and must change with them.
  for (int i=0; i<4; i++) {aMRU[i]="";}
  for (int i=0; i<4; i++) {aOpenMRU[i]="";}  
  for (int i=0; i<10; i++) {aPicSupply[i]="";}  
  for (int i=0; i<30; i++) { strTopictext[i]="";strTopicheading[i]="";}//Initialisieren
  
  // ImageIcon(URL) dereferences its URL. A resource missing beside frmMain.class makes getResource
  // return null and aborts jbInit with a NullPointerException, so every file named in this block
  // must ship with the class.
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
  
  imgText=new ImageIcon(frmMain.class.getResource("icoText.gif"));
  imgColors=new ImageIcon(frmMain.class.getResource("icoColors.gif"));
  imgBrowser=new ImageIcon(frmMain.class.getResource("icoBrowser.gif"));
  imgSource=new ImageIcon(frmMain.class.getResource("icoSource.gif"));
  imgNav=new ImageIcon(frmMain.class.getResource("icoNav.gif"));
  imgHelpTab=new ImageIcon(frmMain.class.getResource("icohelp.gif"));
  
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

 
  // The cast holds only while the frame keeps its default content pane, which JFrame creates as a
  // JPanel. Replacing the content pane before this line would make the cast throw.
  contentPane = (JPanel) this.getContentPane();
  border1 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(178, 178, 178),new Color(124, 124, 124));
  border2 = BorderFactory.createEtchedBorder(Color.white,new Color(178, 178, 178));
  // border3, border4 and border5 are equal but separate objects, one for each status bar.
  border3 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white, Color.white, new Color(148, 145, 140),new Color(103, 101, 98));
  border4 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white, Color.white, new Color(148, 145, 140),new Color(103, 101, 98));
  border5 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white, Color.white, new Color(148, 145, 140),new Color(103, 101, 98));
  contentPane .setLayout(borderLayout1);
  jMenuFile.setText("Datei");
  jMenuFileExit.setText("Beenden");
  this.setCtrlAccelerator(jMenuFileExit,'Q');  
  jMenuFileExit.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      destroy();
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
      jMenuSelfHTML_actionPerformed(e);
    }
  });
  cmdUp.setIcon(imgUp);
  cmdUp.setBorder(BorderFactory.createEtchedBorder());
  cmdUp.setToolTipText("Nächstes Topic");
  cmdUp.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdUp_actionPerformed(e);
    }
  });
  lblNumofTopic.setBackground(Color.white);
  lblNumofTopic.setFont(new Font("SansSerif", 0, 20));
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
  // Exceptions from the focus-lost handler are caught and dropped, so a failing handler shows no
  // error and the focus change still completes. Every field below that uses this try wrapper
  // behaves the same way.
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
        txtTextfieldBg_focusLost(e);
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
  txtlinktext.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      try
      {
        txtLinktext_focusLost(e);
      }
      catch (Exception ex) {
      }
    }
  });
  txtlinktext.setBorder(BorderFactory.createLoweredBevelBorder());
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
  cmdBalkenBg.setToolTipText("Farbe wählen");  
  cmdBalkenBg.setIcon(imgColors);
  cmdBalkenBg.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdBalkenBg_actionPerformed(e);
    }
  });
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
  
  cmdLogo.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdLogo_actionPerformed(e);
    }
  });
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

  cboVorlage.addItemListener(new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      cboVorlage_itemStateChanged(e);
    }
  });
  jMenu1.setText("Exportieren");
  mnuExportHTML.setText("als HTML-Datei...");
  this.setCtrlAccelerator(mnuExportHTML,'E'); 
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
  mnuImpTable.setText("Tabelle importieren...");
  mnuImpTable.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuImpTable_actionPerformed(e);
    }
  });
  jMenu3.setText("Tags");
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
  mnuTabB.setText("<b>");
  mnuTabB.setToolTipText("Fett");  
  this.setAltAccelerator(mnuTabB,'B');
  mnuTabB.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuTabB_actionPerformed(e);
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
  mnuMakeTable.setText("In Tabelle umwandeln");
  mnuMakeTable.setIcon(icoTable);
  this.setAltAccelerator(mnuMakeTable,'T');
  mnuMakeTable.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuMakeTable_actionPerformed(e);
    }
  });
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
      mnuTagTd_actionPerformed(e);
    }
  });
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
  txtTopicText.setBorder(BorderFactory.createLoweredBevelBorder());
  txtTopicText.setLineWrap(true);
  txtTopicText.setWrapStyleWord(true);
  txtTopicText.addKeyListener(new KeyAdapter() {
    public void keyReleased(KeyEvent e) {
      txtTopicText_keyReleased(e);
    }
  });
  // Unlike the wrapped focus listeners of the layout fields, exceptions from
  // txtTopicText_focusLost are not caught here.
  txtTopicText.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
      txtTopicText_focusLost(e);
    }
  });
  // focusGained gets a listener of its own; both this one and the focusLost listener above stay
  // registered on txtTopicText.
  txtTopicText.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {
      txtTopicText_focusGained(e);
    }
  });
  txtTopicText.addMouseListener(new MouseAdapter() {
    public void mouseClicked(MouseEvent e) {
      txtTopicText_mouseClicked(e);
    }
  });
  jMenu5.setText("Ansicht");
  mnuBearbeiten.setText("Bearbeiten");
  mnuUndo.setText("Rückgängig");
  this.setCtrlAccelerator(mnuUndo,'Z');
  mnuUndo.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuUndo_actionPerformed(e);
    }
  });
  mnuRedo.setText("Widerrufen");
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
  mnuChatop.setText("Topics tauschen");
  this.setCtrlAccelerator(mnuChatop,'T');    
  mnuChatop.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuChatop_actionPerformed(e);
    }
  });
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
  // gridLayout2 has 4 rows and 1 column, but panVorlagen receives only three components, so the
  // fourth row stays empty. Its vertical gap is set to 10 further down.
  panVorlagen.setLayout(gridLayout2);    
  jPanelBrowser.setLayout(borderLayout3);
  jPanelSourceCode.setLayout(borderLayout4);
  jPanelTool.setLayout(flowLayout1);
  jPanelHeading.setLayout(flowLayout2);  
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
  // The label is built from numeric char values: the symbol's value followed by 32, a space.
  // Numeric values do not depend on the encoding the source is read in, and every label built this
  // way ends with that space.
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
  jMenu6.setIcon(icoText);
  jMenu6.setText("als Text-Datei...");
  mnuWintext.setText("Macintosh /r");
  mnuWintext.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuWintext_actionPerformed(e);
    }
  });
  mnuLintext.setText("Unix/Windows /n");
  mnuLintext.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuLintext_actionPerformed(e);
    }
  });
  mnuNotext.setText("ohne Zeilenumbruch");
  this.setCtrlAccelerator(mnuNotext,'T');
  mnuNotext.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuNotext_actionPerformed(e);
    }
  });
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
  
  // panAnkerHinweis uses a 5 by 1 grid with one row per hint label, in the order added here.
  panAnkerHinweis.add(lblAnkerHinweis1,null);
  panAnkerHinweis.add(lblAnkerHinweis2,null);
  panAnkerHinweis.add(lblAnkerHinweis3,null);
  panAnkerHinweis.add(lblAnkerHinweis4,null);
  panAnkerHinweis.add(lblAnkerHinweis5,null);
  panHinweis.setLayout(gLHinweis);
  panHinweis.add(panAnkerHinweis,null);  
  panHinweis.add(panBeschreibungHinweis,null);  
  // txtNavPfad scrolls inside jScrollNavLeft, which fills the centre of the navigation tab.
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
  // panAnkerHinweis was added to panHinweis above. Container.add takes a component away from its
  // old parent, so it shows only here, at the top of the navigation tab, and panHinweis keeps just
  // panBeschreibungHinweis.
  panMainNav.add(panAnkerHinweis, BorderLayout.NORTH);
  panMainNav.add(jScrollNavLeft,BorderLayout.CENTER);
  panMainNav.add(panInsertNavAnchor, BorderLayout.SOUTH);

  panHelp.setLayout(bLHelp);
    
  /*************************Hilfe-Verzeichnis erstelen*********************/
  DefaultMutableTreeNode top =new DefaultMutableTreeNode("Hilfe");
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
  // b5 is already a child of b. DefaultMutableTreeNode.add detaches it and appends it again, so
  // "Entities" ends up as the last child, after "HTML im Web".
  b.add(b5);
  // treeHelp is created here, so its listener and its add to panInsetHelp1 must come after this
  // line.
  treeHelp = new JTree(top);
  treeHelp.addTreeSelectionListener(new TreeSelectionListener() {
    public void valueChanged(TreeSelectionEvent treeSelectionEvent) {
      // With nothing selected the lead row is -1 and getPathForRow returns null, which the check
      // below skips. Every non-null selection loads the same browser.html, whichever node was
      // picked.
      TreePath fullPath = treeHelp.getPathForRow(treeHelp.getLeadSelectionRow());
      treeHelp.setSelectionPath(fullPath);        
      if (fullPath != null) {
          try
          {
            // A missing browser.html gives a null URL, on which setPage throws an IOException.
            // That exception and any other load failure end in the empty catch, leaving the help
            // pane unchanged.
            URL url = frmMain.class.getResource("browser.html");
            ediHelp.setPage(url);            
          }
          catch(Exception e) { }
      }
    }
  });
  
  
  jSplitHelp.setLeftComponent(panInsetHelp1);  
  jSplitHelp.setRightComponent(panInsetHelp2);  
  
  panInsetHelp1.setLayout(bLHelpLeft);       
  panInsetHelp1.add(treeHelp,BorderLayout.CENTER);
  panInsetHelp2.getViewport().add(ediHelp, null);
  // In JSplitPane the top slot is the left slot and the bottom slot is the right slot. These two
  // calls therefore clear the components set just above, and the add calls with "left" and "right"
  // put them back in the same places.
  jSplitHelp.setBottomComponent(null);
  jSplitHelp.setTopComponent(null);
  // The strings equal JSplitPane.LEFT and JSplitPane.RIGHT, so these adds fill the same slots as
  // setLeftComponent and setRightComponent.
  jSplitHelp.add(panInsetHelp1,"left");      
  jSplitHelp.add(panInsetHelp2,"right");      
  jSplitHelp.setOneTouchExpandable(true);
  // The tree pane starts 200 pixels wide. One-touch expansion lets the user collapse either side
  // fully.
  jSplitHelp.setDividerLocation(200);
  jSplitHelp.setDividerSize(12);
  panHelp.add(jSplitHelp,BorderLayout.CENTER);  
  jMenu7.setText("Look & Feel");
  jMenu8.setText("Symbolleisten");  
  mnuSymDatei.setText("Datei");  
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
  dBTextDataBinder1.setJTextComponent(txtTopicText);
  dBTextDataBinder1.setEnableFileLoading(false);
  dBTextDataBinder1.setEnableFileSaving(false);
  mnuNew.setText("Neu");  
  mnuNew.setToolTipText("Neue Datei");
  this.setCtrlAccelerator(mnuNew,'N');
  mnuNew.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuNew_actionPerformed(e);
    }
  });
  // Only changedUpdate is forwarded. In a plain text document, typing and deleting fire
  // insertUpdate and removeUpdate, which do nothing here, so the handler runs only on attribute
  // changes.
  document1.addDocumentListener(new DocumentListener() {
    public void changedUpdate(DocumentEvent e) {
      txtTopicText_changedUpdate(e);
    }
    public void insertUpdate(DocumentEvent e) {
    }
    public void removeUpdate(DocumentEvent e) {
    }
  });
  document2.addDocumentListener(new DocumentListener() {
    public void changedUpdate(DocumentEvent e) {
      document2_changedUpdate(e);
    }
    public void insertUpdate(DocumentEvent e) {
    }
    public void removeUpdate(DocumentEvent e) {
    }
  });
  txtTopicHeading.addKeyListener(new KeyAdapter() {
    public void keyReleased(KeyEvent e) {
      txtTopicHeading_keyReleased(e);
    }
  });
  mnuExportAsHTML.setText("als neue HTML-Datei...");
  mnuExportAsHTML.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuExportAsHTML_actionPerformed(e);
    }
  });
  mnuInsertAnker.setText("Anker");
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
  // mnuTagAlign2 in the Tags menu shares the handler of mnuTagAlign in the table menu.
  mnuTagAlign2.setText("align");
  mnuTagAlign2.setToolTipText("Ausrichtung");  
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
  this.setAltAccelerator(mnuNoBreak,'N');
  mnuNoBreak.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuNoBreak_actionPerformed(e);
    }
  });
  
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
  jMenu10.setText("Bildvorrat");
  jMenu10.setVisible(false);
  // Alt plus a digit triggers the supply item of that number. mnuPic0 to mnuPic9 line up with
  // slots 0 to 9 of aPicSupply.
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
  mnuDeleteDoubles.setText("Whitespace entfernen");
  mnuDeleteDoubles.setToolTipText("Überflüssige Leerzeichen entfernen");
  mnuDeleteDoubles.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuDeleteDoubles_actionPerformed(e);
    }
  });
  mnuFindit.setText("Suchen");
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
  int iCH=0;  
  char ch1[]={185,32};
  String str1=new String(ch1);
  mnuExp1.setText(str1);
  mnuExp1.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuExp1_actionPerformed(e);
    }
  });
  // This label, others such as "³", "°" and "§", and the German texts are string literals. The
  // source must therefore be compiled with the encoding it was saved in.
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
  this.setAltAccelerator(mnuquotal,'W');
  mnuquotal.setToolTipText("Anführungszeichen");
  mnuquotal.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuQuotal_actionPerformed(e);
    }
  });
  char ch4[]={187,32};
  String str4=new String(ch4);
  mnuquotar.setText(str4);
  mnuquotar.setToolTipText("Anführungszeichen");
  mnuquotar.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuQuotar_actionPerformed(e);
    }
  });
  char ch5[]={182,32};
  String str5=new String(ch5);
  mnuquotl.setText(str5);
  mnuquotl.setToolTipText("Anführungszeichen");
  mnuquotl.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuQuotl_actionPerformed(e);
    }
  });
  char ch10[]={34,32};
  String str10=new String (ch10);
  mnuquot.setText(str10);
  mnuquot.setToolTipText("Anführungszeichen");  
  this.setAltAccelerator(mnuquot,'Q');
  mnuquot.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuQuot_actionPerformed(e);
    }
  });
  
  // borderLayout1 is the content pane's layout. These gaps put 10 pixels between the toolbar area
  // at the north, the topic column at the west, the tabs in the centre and the status bar at the
  // south.
  borderLayout1.setHgap(10);
  borderLayout1.setVgap(10);  
  
  lblHinweis1.setText("Topicnummer ");
  ediBrowser.addHyperlinkListener(new HyperlinkListener() {
    public void hyperlinkUpdate(HyperlinkEvent e) {
        // Only clicks, the ACTIVATED type, are handled. The hover types ENTERED and EXITED pass
        // through without effect.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            // Links that target a frame arrive as HTMLFrameHyperlinkEvent and are handed to the
            // HTMLDocument, which loads just that frame. Passing their URL to setPage instead
            // would replace the whole frameset.
            if (e instanceof HTMLFrameHyperlinkEvent) {
                HTMLDocument doc = (HTMLDocument)ediBrowser.getDocument();
                doc.processHTMLFrameHyperlinkEvent((HTMLFrameHyperlinkEvent)e);
            } else {
                try {
                    // A link whose URL cannot be resolved gives null here. setPage then throws,
                    // and the Throwable catch prints the trace so the event thread keeps running.
                    ediBrowser.setPage(e.getURL());
                   } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }
  });
  // Same link handling as for ediBrowser, applied to the help pane.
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
  cmdTd.setIcon(imgTd);
  cmdTd.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      cmdTd_actionPerformed(e);
    }
  });
  cmdTd.setToolTipText("Tabellenzelle (Tabledata)");
  cmdTd.setBorder(BorderFactory.createEtchedBorder());  
  cmdCopy.setIcon(imgCopy);
  // cmdCopy, cmdPaste, cmdCut and cmdOpen reuse the menu handlers, so each button and its menu
  // item behave identically.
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
  // The save button starts disabled. Its listener runs the Save As handler, not the handler of
  // mnuSave.
  cmdSave.setEnabled(false);
  cmdSave.setIcon(imgSave);
  cmdSave.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuSaveAs_actionPerformed(e);
    }
  });
  cmdSave.setBorder(BorderFactory.createEtchedBorder());
  cmdSave.setToolTipText("Datei schließen");  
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
  // txtHeading already has the same focus listener from further up. txtHeading_focusLost therefore
  // runs twice on every focus loss, and it must give the same result when repeated.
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
  // The frame already has the full screen size from setSize above, so getWidth returns the screen
  // width here. A 1280 pixel screen gives 421 per bar, and the resize listener recomputes this on
  // every resize.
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
  // The recent-file items start hidden; there are four, matching the four slots of aMRU.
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
  this.jScrollPane1.getViewport().add(txtTopicText, null);  
  panVorlagen.add(lblHinweis2, null);
  panVorlagen.add(lblVorlage,null);
  panVorlagen.add(cboVorlage, null);  
  // jPanel1 stacks panVorlagen, lblHinweis1, cmdUp, lblNumofTopic and cmdDown in one column, rows
  // 0 to 4. Only row 0 has weights, so it absorbs all spare space and the rows below keep their
  // size. Their left and right insets set the horizontal position.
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
  // The Text tab holds jPanel3. Row 0 is lblTopicHeading, row 1 txtTopicHeading, row 2 jLabel1 and
  // row 3 the scroll pane with the topic text.
  tabChoose.addTab("Text", imgText, jPanel3);
  contentPane .add(jPanel2, BorderLayout.CENTER);
  jPanel2.add(txtHeading, BorderLayout.NORTH);
  jPanel2.add(tabChoose, BorderLayout.CENTER);  
  // Only this row has weighty 1.0, so the topic text area takes all extra height. ipady 344 is
  // added to its preferred height.
  jPanel3.add(jScrollPane1,   new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 6), 0, 344));
  jPanel3.add(jLabel1,    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 5, 0, 6), 602, 7));
  // The large ipadx values on rows 0 to 2 are added to each component's preferred width, so they
  // set a minimum width for the whole column.
  jPanel3.add(txtTopicHeading,  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 6), 646, 3));
  jPanel3.add(lblTopicHeading,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(16, 5, 0, 6), 556, 12));
  tabChoose.addTab("Browser", imgBrowser, jPanelBrowser);
  jPanelBrowser.add(jScrollPane2, BorderLayout.CENTER);
  tabChoose.addTab("Quelle", imgSource, jPanelSourceCode);
  jPanelSourceCode.add(jScrollPane3,  BorderLayout.CENTER);
  // panFarben is a three-column grid: labels in column 0, text fields in column 1 and buttons in
  // column 2, over rows 0 to 11. The top inset of 104 on row 0 pushes the whole block down, and
  // the bottom inset of 83 on row 11 leaves space below.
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
  // The text fields have weightx 1.0 and fill HORIZONTAL, so column 1 takes the extra width. ipadx
  // 81 is added to each field's preferred width.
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

  // Negative ipadx and ipady shrink each button 21 by 4 pixels below its preferred size. Each
  // button shares its row with a label and a field: 0 logo, 1 next, 2 down, 3 up graphic, 4
  // navigation background, 5 page background, 6 bar background, 7 border, 8 text field background,
  // 9 bar font, 10 text font. Row 11 has no button.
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
  

// Tab indices follow the addTab order: 0 Text, 1 Browser, 2 Quelle, 3 Layout, 4 Navigation, 5
// Hilfe. Any index read from tabChoose maps to this order, so inserting a tab renumbers the ones
// after it.
tabChoose.addTab("Layout", imgColors, panFarben);
tabChoose.addTab("Navigation",imgNav,panMainNav);
tabChoose.addTab("Hilfe",imgHelpTab,panHelp);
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
  jMenu3.add(mnuTabB);
  jMenu3.add(mnuTagI);
  jMenu3.add(mnuTagU);
  jMenu3.add(mnuTagSub);
  jMenu3.add(mnuTagSup);
  
  jMenu3.addSeparator();
  jMenu3.add(mnuTagSpan);
  // mnuTagDiv is already in jMenu3 from the group after the first separator. Adding it again
  // removes it from that place first, so it appears once, after mnuTagSpan.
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
  // The Ansicht menu holds the toolbar submenu jMenu8 and the look-and-feel submenu jMenu7.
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
  // All ten supply items start hidden, as does their menu jMenu10.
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
  updateTextfields();
  updateTextfieldColors();
  // The item listener on cboVorlage is already registered, and adding the first item to an empty
  // combo box selects it. cboVorlage_itemStateChanged therefore fires once for "Vorlagen" during
  // startup. Indices follow this order: 0 "Vorlagen", 1 to 11 the subjects, 12 and 19 the dash
  // lines, 13 to 18 the named themes, and 20 "Benutzerdefiniert". The dash lines are ordinary
  // selectable items, and inserting an entry shifts every later index.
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
  txtNavBgColor.setFont(new Font("SansSerif", 0, 12));
  txtColBg.setFont(new Font("SansSerif", 0, 12));
  txtBarBgColor.setFont(new Font("SansSerif", 0, 12));
  txtBorderColor.setFont(new Font("SansSerif", 0, 12));
  txtTextfieldBgcolor.setFont(new Font("SansSerif", 0, 12));
  txtBarFontcolor.setFont(new Font("SansSerif", 0, 12));
  txtTextFontcolor.setFont(new Font("SansSerif", 0, 12));
  txtRandbreite.setFont(new Font("SansSerif", 0, 12));
  // The topic counter starts at "1", and this button's tooltip is the previous topic, so it starts
  // disabled.
  cmdDown.setEnabled(false);
  /**********File, Env und Hilfe öffnen********/  
  openMRU();  
  openData();  
  openEnv();
  ediBrowser.setEditable(false);
  makeTempHTML();     
  
  // GridBagLayout sizes these fields from their preferred size plus ipadx, or their minimum size
  // plus ipadx when space is short. It then stretches them to the column width because of fill
  // HORIZONTAL.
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
  // mnuRecent1 already has a listener that calls mnuRecent1_actionPerformed. With this second
  // listener, both handlers run on each click.
  mnuRecent1.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      mnuRecent_actionPerformed(e);
    }
  });

  txtNavBgColor.setMaximumSize(new Dimension(100, 21));
  txtColBg.setMaximumSize(new Dimension(100, 21));
  txtBarBgColor.setMaximumSize(new Dimension(100, 21));
  txtBorderColor.setMaximumSize(new Dimension(100, 21));
  txtTextfieldBgcolor.setMaximumSize(new Dimension(100, 21));
  txtBarFontcolor.setMaximumSize(new Dimension(100, 21));
  txtTextFontcolor.setMaximumSize(new Dimension(100, 21));
}
}
