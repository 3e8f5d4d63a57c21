/*
 * Loads the bundled asset sam.csv into the database, only when the database reports no data yet.
 * The file is read line by line; the first line is treated as a header and skipped. Each later
 * line becomes one SamDatabean whose first six comma-separated fields fill its setters in column
 * order before it is inserted.
 */
package ezee.Other;

import android.content.Context;
import android.content.res.AssetManager;

import ezee.abhinav.formsapp.SamDatabean;
import ezee.database.classdb.DatabaseHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * ReadAssetFile class is used for reading asset file
 * which contain sam csv data into the database
 * class use save method to do the import
 */

//Class used to read the sam.csv file From Assets Folder
public class ReadAssetFIle {

    public void save(Context context)
    {
        DatabaseHelper db= new DatabaseHelper(context);
        boolean firstLineSkip=true;
        if(!db.isDataAvailable()){
            AssetManager assetmanager =context.getAssets();
            // Both readers are closed by try-with-resources; on an IOException, rows already
            // inserted stay in the database.
            try (InputStreamReader inpstream = new InputStreamReader(assetmanager.open("sam.csv"));
                 BufferedReader br=new BufferedReader(inpstream)) {
                String line;
                while ((line = br.readLine()) != null) {
                    // split drops trailing empty fields, so a line ending in empty columns yields
                    // a shorter array and the matching setters are not called; fields past index 5
                    // are ignored.
                    String[] nextLine = line.split(",");
                    SamDatabean data=new SamDatabean();
                    // headerLine keeps the flag's value from before the loop, because the loop
                    // clears firstLineSkip on the header's last field and the insert check below
                    // must still skip that line.
                    boolean headerLine=firstLineSkip;
                    for (int i = 0; i < nextLine.length; i++) {
                        if(!firstLineSkip){
                            if(i==0){
                                data.setServer_id(nextLine[i].trim());
                            }
                            if(i==1){
                                data.setGender(nextLine[i].trim());
                            }
                            else if(i==2){
                                data.setHight(nextLine[i].trim());
                            }
                            else if(i==3){
                                data.setTwo_sd(nextLine[i].trim());
                            }
                            else if(i==4){
                                data.setThree_sd(nextLine[i].trim());
                            }
                            else if(i==5){
                                data.setMedian(nextLine[i].trim());
                            }

                        }if(i==nextLine.length-1 && firstLineSkip){
                            firstLineSkip=false;
                        }
                    }
                    if(!headerLine){
                        db.insertSamData(data, false, "0");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
