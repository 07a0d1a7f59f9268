/*
 * Computes a forward-slash path that leads from the folder of one file to another file. Both paths
 * are cut at File.separator into folder names kept in reused array fields, leaving out the last
 * component, the file name. Shared leading folders are then skipped, one "../" is added per
 * remaining folder of the first file, and the second file's remaining folders and name follow.
 */
package daltarix;

import java.io.File;

public class relPfad {
	int iEnd;
	int iAnf;
	String[] erstefile = new String[10];
	String[] zweitefile = new String[10];
	String relpfad;
	
	String makeRelPfad(File fhtml, File frel)
	{
		//Bereinigen
		iEnd = 1;
		iAnf = 0;
		relpfad = "..";
		// Each folder level takes a slot, and a path has no more levels than characters.
		int n = Math.max(fhtml == null ? 0 : fhtml.toString().length(), frel == null ? 0 : frel.toString().length());
		if (n > erstefile.length) {
			erstefile = new String[n];
			zweitefile = new String[n];
		}
		// The arrays outlive each call, so segments left from a longer earlier path must be
		// cleared or they would be read as folders.
		for( int i= 0; i<erstefile.length ; i++)
		{
			erstefile[i] = null;
			zweitefile[i] = null;
		}
		
 		if(fhtml == null)
		{
		return null;
	}
 		int i, iSep, iFile;
		
		String s = fhtml.toString();
		int len = s.length();
		String Sep = File.separator;
		iEnd = s.indexOf(Sep);
		
		iFile = 0; iSep = 0;
		//Erste Datei
		while(iSep !=-1)
			{erstefile[iFile] = s.substring(iAnf, iEnd );
			
			iAnf = iEnd + 1;
			iEnd = s.substring(iAnf, len-1).indexOf(Sep)+iAnf;
			iSep = s.substring(iAnf, len-1).indexOf(Sep);
			iFile++;
			
		}
		//2te Datei
		if(frel == null )
			{System.out.println("keine Übergabe file2 - null");
			return null;

		}
		
		else{
		iEnd = 1;
		iAnf = 0;
		s = frel.toString();
		len = s.length();
		Sep = File.separator;
		iEnd = s.indexOf(Sep);
		
		iFile = 0; iSep = 0;
		while(iSep !=-1)
			{zweitefile[iFile] = s.substring(iAnf, iEnd );
			
			iAnf = iEnd + 1;
			iEnd = s.substring(iAnf, len-1).indexOf(Sep)+iAnf;
			iSep = s.substring(iAnf, len-1).indexOf(Sep);
			iFile++;
			}
		
		}
		
		//Vergleich der Dateipfade
		if(erstefile[0].equalsIgnoreCase(zweitefile[0]))
		{
			int K = 0;
			for(i = 0; i < erstefile.length; i++ )
			{
				if (erstefile[i] == null & zweitefile[i]== null)
				{
					
					relpfad = "";
					K = i;
					break;
				}
				
				if (zweitefile[i] == null)
				{
					relpfad+= "/";
					K = i;
					break;
				}
				if (erstefile[i] == null)
				{
					relpfad = "";
					K = i;
					break;
				}
			
				
				if(!erstefile[i].equalsIgnoreCase(zweitefile[i]))
					{
					relpfad+= "/";
					K = i;
					break;
					}
				else {
					relpfad += "";
					}
			 }
			
			for( i = K+1; i< erstefile.length; i++)
			{
				if (erstefile[i] != null)
					relpfad += "../";
			}
						
			for(i = K; i< zweitefile.length ; i++)
			{
				if (zweitefile[i] != null)
					relpfad += zweitefile[i].concat("/");
			}
			
			relpfad += frel.getName();
		}
		else{
			relpfad = "";
			for(i = 0; i< zweitefile.length ; i++)
			{
				if (zweitefile[i] != null)
					relpfad += zweitefile[i].concat("/");
			}
			relpfad += frel.getName();
		}
		
		
		return relpfad;
	}

}
