/*
 * Supplies the German message texts for the dataset package as a resource bundle whose whole
 * content is one string array. The single constructor fills the array field inherited from
 * StringArrayResourceBundle, so the bundle holds all its messages as soon as it is built and keeps
 * no other state. Entries carry no keys, so each message is identified only by its position. Many
 * messages contain numbered placeholders such as {0} and {1}, where names, counts or values are
 * filled in from outside.
 */
package com.borland.dx.dataset;

import com.borland.jb.util.StringArrayResourceBundle;

/**   German message strings for the dataset package
 */
public class ResTable_de extends StringArrayResourceBundle {
	/**
	 * Takes no arguments and only assigns the message array. Because an array creation expression
	 * runs on every call, each new instance gets its own newly built array of the same literals.
	 * Nothing here is loaded lazily or chosen by locale at run time.
	 */
	public ResTable_de() {
		// The order of the literals is the contract. The array has no keys, so inserting, removing
		// or moving one entry shifts the index of every later entry; edit text in place instead.
		// Pieces joined with + are compile-time constants and form one element each. For example,
		// the row-not-found text joins five pieces with \r\n breaks into a single entry. The
		// driver and URL messages each appear twice in a row, and each copy keeps its own index.
		// One message uses {1} before {0}, so arguments bind by number, not by their place in the
		// sentence.
		strings = new String[] {	"Fehlende oder falsche Eigenschaftseinstellungen f\u00fcr Abfrage oder Datenbank. Abfrage kann nicht ausgef\u00fchrt werden", "Abfrage ohne SELECT; Abfrage kann nicht ausgewertet werden", "Unerwartetes Ende der Abfrage; Abfrage kann nicht ausgewertet werden", "{0} wird nicht als Parametername erkannt.", "In der Eigenschaft query kann der Tabellenname nicht festgelegt werden", "In ein DataSet ohne Spalten kann nichts importiert werden", "Schreibgesch\u00fctzte Spalten k\u00f6nnen nicht aktualisiert werden", "Schreibgesch\u00fctzter DataSet", "Das Einf\u00fcgen von Zeilen ist nicht erlaubt", "Das Bearbeiten von Zeilen ist nicht erlaubt", "Das L\u00f6schen von Zeilen ist nicht erlaubt", "Unbekannter Spaltenname {0} ", "Unbekannter Detailname {0} ", "Die Spaltenposition befindet sich au\u00dferhalb des g\u00fcltigen Bereichs.", "Column Data Type kann nicht ge\u00e4ndert werden, da die Spalte bereits mit einem DataSet verkn\u00fcpft ist", "Ung\u00fcltiger CalcType oder Versuch, die Eigenschaft Calculated einer Spalte zu setzen, die bereits Daten enth\u00e4lt", "Unbekannter Datentyp Variant: ", "Speichern nicht m\u00f6glich. Geben Sie die Eigenschaft TableName bei DataSet an.\r\n" + "Hinweis: F\u00fcr QueryDatSet m\u00fcssen Sie zus\u00e4tzlich zum Setzen der Eigenschaft TableName metaDataUpdate.TABLENAME in MetaDataUpdate deaktivieren.", " Spalte ist im DataSet, wurde aber aus der Zeile ausgeschlossen", "Die Liste der Spalten ist Null oder leer", "Die Operation kann nicht abgeschlossen werden, da das DataSet keine Nicht-Blob-Spalten enth\u00e4lt.", "Die Option f\u00fcr Teilsuche kann nur verwendet werden, wenn die letzte durchsuchte Spalte vom Typ String ist.", "F\u00fcr Suchoperationen muss einer der Optionen First, Last, Next oder Prior angegeben werden.", "Der Treiber unterst\u00fctzt nicht diese (oder eine h\u00f6here) Isolationsebene f\u00fcr Transaktionen.", "F\u00fcr dieses DataSet wird bereits eine Abfrage verarbeitet", "F\u00fcr dieses DataSet wird bereits eine Prozedur verarbeitet", "Bitte warten. {0} wird gerade umstrukturiert.", "Das DataSet ist bereits im Begriff, geladen zu werden", "DataSet kann nicht geladen werden, da es sich nicht im Load-Modus befindet", "Spaltenelemente einer Scoped DataRow k\u00f6nnen nicht ge\u00e4ndert werden", "Es wurde versucht, ein DataRow mit einem nicht synchronisierten DataSet zu verwenden.", "Es wurde versucht, ein DataSet zu laden oder zu speichern, dessen Eigenschaft DataFileFormat ung\u00fcltig ist.", "Es wurde versucht, eine Zeile mit gleichem Namen, aber anderem Datentyp hinzuzuf\u00fcgen", "Die Anzahl und Datentypen von Spalten in MasterLinkColumns und DetailLinkColumns m\u00fcssen \u00fcbereinstimmen", "Die Einstellung f\u00fcr die Eigenschaft SortDescriptor Keys ist inkompatibel mit der Eigenschaft MasterDetail LinkColumns", "Es wurde versucht, eine Spalte gleichen Namens einzuf\u00fcgen", "Die Spalte hat keine eindeutigen Zeilen-Bezeichner. \r\n" + "Hinweis: F\u00fcr QueryDataSets m\u00fcssen Sie zus\u00e4tzlich zur RowID der Spalte metaDataUpdate.ROWID in der Eigenschaft MetaDataUpdate aktualisieren.", "Es werden gerade \u00c4nderungen am DataSet gespeichert. Operation sp\u00e4ter erneut versuchen.", "Parameteranzahl stimmt nicht \u00fcberein. Abfrage hat {0} Paramter-Markierungen, aber es wurden nur {1} m\u00f6gliche Parameter-Spalten \u00fcbergeben.", "Benannte Parameter und '?'-Parametermarkierungen k\u00f6nnen nicht gemischt werden", "Die Abfrage wurde bisher nicht ausgef\u00fchrt", "Es ist mehr als eine Zeile von dieser Abfrage betroffen:", "Die von der Abfrage angegebene Zeile wurde nicht gefunden.\r\n"
						+ "    Diese Zeile wurde gel\u00f6scht oder ge\u00e4ndert.\r\n" + "    Ein Flie\u00dfkommavergleich ist fehlgeschlagen.\r\n"
						+ "    Ein CHAR-Feld muss mit Leerzeichen aufgef\u00fcllt werden (siehe Database.setUseSpacePadding).\r\n" + "Abfrage:\r\n",
				"Versuch, verwaiste Detailzeilen von {0} zu erzeugen. Hauptzeilen, die mit Detailzeilen verkn\u00fcpft sind, k\u00f6nnen weder gel\u00f6scht"
						+ " noch k\u00f6nnen die Detailzeilen ge\u00e4ndert werden, wenn kaskadierende L\u00f6sch- und/oder Aktualisierungsvorg\u00e4nge deaktiviert sind.",
				"Ung\u00fcltiger Spaltenwert.", "Die Zeile kann wegen ung\u00fcltiger oder fehlender Feldwerte nicht eingetragen werden.",
				"Die Zeile kann nicht gel\u00f6scht werden.",
				"Diese Operation kann nicht mit einem ge\u00f6ffneten DataSet durchgef\u00fchrt werden. Der DataSet mu\u00df zuerst geschlossen werden.",
				"Operation fehlgeschlagen. DataSet ist nicht ge\u00f6ffnet.",
				"Vorherige Struktur\u00e4nderung an Dataset {0} fehlgeschlagen",
				"Die Eigenschaft Connection der Datenbank wurde nicht gesetzt.", "Es ist eine Kette von 2 oder mehr Exceptions aufgetreten",
				"Operation fehlgeschlagen. Es gibt zwar einen CalcFieldsListener, aber keine Spalten, deren Eigenschaft CalcType auf CALC gesetzt wurde.",
				"Operation fehlgeschlagen. Es gibt zwar einen CalcAggFieldsListener, aber keine Spalten, deren Eigenschaft CalcType auf AGGREGATE gesetzt wurde.",
				"Operation fehlgeschlagen. AggDescriptor besitzt keine Spaltengruppierungen oder einige Spaltengruppierungen existieren nicht im DataSet",
				"Operation fehlgeschlagen. Es wurde versucht, eine nicht sortierbare Spalte (z.B. Typ INPUTSTREAM oder OBJECT) zu sortieren.",
				"{0} ist eine ung\u00fcltige Eigenschaftseinstellung f\u00fcr Column.DataType f\u00fcr Spalte {1}.",
				"Ung\u00fcltiges Format f\u00fcr Schemadatei.",
				"Abh\u00e4ngige Komponenten konnten nicht vom Neu\u00f6ffnen des DataSet benachrichtigt werden.",
				"Das Laden des DataFile ist fehlgeschlagen.", "Die Anfrage konnte nicht ausgef\u00fchrt werden.",
				"Fehler w\u00e4hrend des Zur\u00fcckschreibens des DataSet.", "Dem DataSet fehlt ein Resolver-Objekt.",
				"Es wurde versucht, ein DetailDataSet ohne entsprechendes Haupt-DataSet aufzul\u00f6sen.",
				"Es wurde versucht, ein DataSet zur\u00fcckzuschreiben, das einen Resolver besitzt, der nicht von einem DataBaseResolver abgeleitet ist.",
				"Die Abfrage hat keine Ergebnismenge ergeben.\r\n" + "F\u00fcr diese Abfragen sollte Database.executeQuery() verwendet werden.",
				"Unerwarteter interner Fehler: In DataStore fehlt eine Methode replaceStoreRow.",
				"Die Prozedur konnte nicht erfolgreich ausgef\u00fchrt werden.",
				"Vor dem Erstellen einer neuen eindeutigen Sortierung doppelte Werte l\u00f6schen.",
				"Siehe Fehlercode {0}: BASE+{1}", "Bei absteigender Sortierfolge wird das Sortieren beim Einf\u00fcgen nicht unterst\u00fctzt.",
				"Zeilenbearbeitung abgebrochen",
				"Bearbeitung der Zeile", "Zeile eingef\u00fcgt", "Zeile gel\u00f6scht",
				"Zeile eingetragen", "Vorbereiten", "Ausf\u00fchren",
				":NoColumns", ":NoRows", "{0} Zeilen wurden geladen",
				"Dr\u00fccken von EINGABE startet die Suche.",
				"Es wurde eine \u00dcbereinstimmung gefunden. Mit PfeilAuf/PfeilAb werden weitere \u00dcbereinstimmungen gesucht.",
				"Es konnte kein \u00fcbereinstimmender Wert gefunden werden.",
				"Geben Sie einen Wert ein. Verwenden Sie Gro\u00df- und Kleinschreibung f\u00fcr eine Suche unter Beachtung der Schreibweise.",
				"Geben Sie einen Wert ein und dr\u00fccken Sie die Eingabetaste.", "Exception-Kette:",
				"Spaltennamen d\u00fcrfen nicht auf einen Leerwert gesetzt werden.",
				"Vor dem \u00dcbernehmen von \u00c4nderungen sollte Column.clone() verwendet werden.",
				"Spalte {0} Fehler f\u00fcr Vorgabe-, Mindest- und H\u00f6chstwert oder Wert mit Spaltenanzeigeformat.",
				"Der Wert f\u00fcr {0} ist kleiner als das erlaubte Minimum. {1} ist kleiner als {2}.",
				"Der Wert f\u00fcr {0} ist gr\u00f6\u00dfer als das erlaubte Maximum. {1} ist gr\u00f6\u00dfer als {2}.",
				"{0} Column ViewManager muss das Interface Cloneable implementieren.",
				"Datenmenge {0} ist eine Detailmenge, das 'Delayed Detail Fetching' verwendet. Die Eigenschaft Query muss eine parametrisierte Where-Klausel besitzen.",
				"Die Werte f\u00fcr Spalte {0} d\u00fcrfen nicht l\u00e4nger als {1} Zeichen lang sein.",
				"DataSet.refetchRow wurde mit einer fehlerhaften Zeilen-ID aufgerufen.",
				"DataSet.refetchRow wurde mit nicht existierender Zeilen-ID aufgerufen.",
				"Der aktuelle DataSet unterst\u00fctzt kein refetchRow.",
				"DataSet {0} ben\u00f6tigt einen Resolver, um das Speichern von \u00c4nderungen unterst\u00fctzen zu k\u00f6nnen.",
				"DataSet {0} ben\u00f6tigt einen Resolver, um Aktualisierungen unterst\u00fctzen zu k\u00f6nnen.",
				"Ung\u00fcltiges Format von Spalte {0} in Zeile {1}.",
				"Daten aus vorheriger Zeile k\u00f6nnen nicht in eine existierende Zeile \u00fcbernommen werden.",
				"Die Operation ist beim leeren DataSet {0} nicht gestattet.",
				"Die Operation ist wegen eines E/A-Fehlers fehlgeschlagen.", "Die Verbindung konnte nicht geschlossen werden.",
				"Die Operation ist fehlgeschlagen, da es keine aktualisierbaren Spalten gibt oder die Spalten keine Werte enthalten.",
				"Die Spalte {0} ist bereits mit DataSet {1} verkn\u00fcpft. Verwenden Sie (spalte)Column.clone(), um diese Spalte hinzuzuf\u00fcgen.",
				"Spalte {0} wurde auf einen Eingabe-Stream gesetzt, der nicht durch InputStream.reset() zur\u00fcckgesetzt werden konnte."
						+ " Es wurde versucht, mehrmals daraus zu lesen.",
				"Die aktuelle Zeile kann nicht gespeichert werden. Ein Datenelement konnte einen Feldwert nicht speichern.",
				"Der Treiber {0} konnte nicht geladen werden. Das kann ein Problem mit dem Treiber selbst sein oder der Treiber wurde"
						+ " nicht im Klassenpfad gefunden.",
				"Der Treiber {0} konnte nicht geladen werden. Das kann ein Problem mit dem Treiber selbst sein oder der Treiber wurde"
						+ " nicht im Klassenpfad gefunden.",
				"Die URL {0} konnte nicht gefunden werden. \u00dcberpr\u00fcfen Sie die richtige Schreibweise und ob der richtige Treiber im Klassenpfad vorhanden ist.",
				"Die URL {0} konnte nicht gefunden werden. \u00dcberpr\u00fcfen Sie die richtige Schreibweise und ob der richtige Treiber im Klassenpfad vorhanden ist.",
				"Keine Zeilen gel\u00f6scht im dataSet: {0}", "Eine Spalte in DetailLinkColumns sollte nicht in parameterRow enthalten sein. Spalte: {0}",
				"Die Ausf\u00fchrung des Providers ist fehlgeschlagen.",
				"Der Provider ist bereits im Besitz eines anderen DataSets.",
				"Fehlende oder falsche Eigenschaftseinstellungen f\u00fcr Prozedur oder Datenbank. Prozedur konnte nicht ausgef\u00fchrt werden.",
				"FetchAsNeeded kann nicht auf MasterLinkDescriptor auf einem DataSetView gesetzt werden.",
				"Die Eigenschaft database von ProcedureDescriptor stimmt nicht mit der Datenbank \u00fcberein, in die zur\u00fcckgeschrieben werden soll.",
				"Die Ausgabeparameter dieser Prozedur stimmen nicht mit den Spezifikationen \u00fcberein.",
				"Es wird ein QueryProvider ben\u00f6tigt.", "Es wird ein ProcedureProvider ben\u00f6tigt.",
				"Daten k\u00f6nnen nicht zur\u00fcckgeschrieben werden, da die Eigenschaft Database nicht auf einen Resolver gesetzt wurde.",
				"Es wurde keine vorherige Originalzeile gefunden. Wenn die aktualisierte Zeile mit StorageDataSet.loadRow(int status) geladen wurde,"
						+ " muss die Originalzeile direkt vor der aktualisierten Zeile geladen werden.",
				"{0} Eigenschaft Store ist schreibgesch\u00fctzt.",
				"Fehlende oder ung\u00fcltige Zeichen im Feld",
				"{0} ist eine ung\u00fcltige Eigenschaft StoreName f\u00fcr DataSet. StoreName darf nicht Null sein und mu\u00df mindestens 1 Zeichen lang sein.",
				"Doppelter Schl\u00fcsselwert f\u00fcr Sortierfolge {1} in {0}.",
				"Es wurde versucht, einen {1}-Wert einem {0}-Wert zuzuweisen.",
				"Es wurde versucht, einen {1}-Wert von einem {0}-Wert zu erhalten.",
				"Ung\u00fcltiger Variant-Typ {0}", "Ung\u00fcltiger Variant-Name: {0}",
				"Dieser Spalte k\u00f6nnen nur {0} Objekte zugewiesen werden.",
				"CalcFieldsListener oder CalcAggFieldsListener fehlen bei {0}",
				"Die Tabelle kann mit der Klasse {0} nicht ge\u00f6ffnet werden. Sie mu\u00df mit der Klasse {1} ge\u00f6ffnet werden",
				"In dieser Zeile ist eine Iterator-Operation nicht gestattet",
				"Es wurde versucht, einen anderen als den vorhandenen Prim\u00e4rschl\u00fcssel anzugeben.",
				"Es wurde versucht, prim\u00e4re Sortierung ohne Spezifikation einer Schl\u00fcsselspalte anzugeben" };
	}
}
